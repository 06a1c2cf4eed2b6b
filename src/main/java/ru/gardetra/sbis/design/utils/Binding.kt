package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.databinding.BindingAdapter

/** Видим ли вид: при false становится [View.INVISIBLE] и держит место. */
@BindingAdapter("isVisible")
fun isVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Видим ли вид: при false становится [View.GONE]. */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
