package ru.gardetra.sbis.common.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Нажатие на view выполняет [action]; null снимает обработчик.
 */
@BindingAdapter("actionOnClick")
fun View.setActionOnClick(action: (() -> Unit)?) {
    if (action == null) setOnClickListener(null) else setOnClickListener { action() }
}

/**
 * Видимость без GONE: false делает view INVISIBLE, место под неё остаётся.
 */
@BindingAdapter("notGone")
fun View.setNotGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
