package ru.gardetra.sbis.richtext.util

import android.text.Spannable

/**
 * Утилиты [Spannable].
 */
object SpannableUtil {

    /** Пуст ли текст: null или только пробельные символы. */
    @JvmStatic
    fun isEmptySpannable(spannable: Spannable?): Boolean = spannable == null || spannable.isBlank()
}
