package ru.gardetra.sbis.common.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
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

    /**
     * Дата [date] по шаблону [currentYearTemplate], если она в текущем году, иначе по [otherYearTemplate].
     */
    @JvmStatic
    fun formatDateDependingOnYear(
        date: Date,
        currentYearTemplate: DateFormatTemplate,
        otherYearTemplate: DateFormatTemplate
    ): String {
        val year = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return format(date, if (year == currentYear) currentYearTemplate else otherYearTemplate)
    }
}
