package ru.gardetra.sbis.design.custom_view_tools.utils

import android.graphics.Paint
import android.view.View

/** Ширина текста [text] в px. */
fun Paint.getTextWidth(text: CharSequence): Float = measureText(text, 0, text.length)

/** Запросить раскладку, если она ещё не запрошена. */
fun View.safeRequestLayout() {
    if (!isLayoutRequested) requestLayout()
}
