package ru.gardetra.sbis.common.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Форматирование дат по шаблонам [DateFormatTemplate].
 */
object DateFormatUtils {

    /** Дата [date] по шаблону [template] в текущей локали. */
    @JvmStatic
    fun format(date: Date, template: DateFormatTemplate): String =
        SimpleDateFormat(template.pattern, Locale.getDefault()).format(date)
}
