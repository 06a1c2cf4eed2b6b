package ru.gardetra.sbis.business.common.ui.bind_adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

/**
 * Показывает вид, если [isNotGone], иначе скрывает: [View.INVISIBLE] при [keepSpace], иначе [View.GONE].
 * Показанному виду ставит верхний и нижний отступы из ресурсов [marginTopRes] и [marginBottomRes]
 * (0 — отступ не меняется).
 */
@BindingAdapter(value = ["isNotGone", "marginTopRes", "marginBottomRes", "keepSpace"], requireAll = false)
fun isNotGone(
    view: View,
    isNotGone: Boolean,
    @DimenRes marginTopRes: Int = 0,
    @DimenRes marginBottomRes: Int = 0,
    keepSpace: Boolean = false
) {
    view.visibility = when {
        isNotGone -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (isNotGone && (marginTopRes != 0 || marginBottomRes != 0)) {
        val resources = view.resources
        if (marginTopRes != 0) params.topMargin = resources.getDimensionPixelSize(marginTopRes)
        if (marginBottomRes != 0) params.bottomMargin = resources.getDimensionPixelSize(marginBottomRes)
        view.layoutParams = params
    }
}
