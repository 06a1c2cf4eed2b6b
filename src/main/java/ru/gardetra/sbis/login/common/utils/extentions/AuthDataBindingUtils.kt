package ru.gardetra.sbis.login.common.utils.extentions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.BindingAdapter

/**
 * Доступность view вместе со всеми вложенными: недоступный пункт не нажимается целиком.
 */
@BindingAdapter("zetEnable")
fun zetEnable(view: View, enable: Boolean) {
    view.isEnabled = enable
    if (view is ViewGroup) view.children.forEach { zetEnable(it, enable) }
}
