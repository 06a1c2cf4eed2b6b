package ru.gardetra.sbis.richtext.converter

import android.text.Spannable

/**
 * Конвертер форматированного текста (JSON разметки) в [Spannable].
 */
interface RichTextConverter {

    fun convert(json: String): Spannable
}
