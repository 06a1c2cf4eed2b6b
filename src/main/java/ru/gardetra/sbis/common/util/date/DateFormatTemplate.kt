package ru.gardetra.sbis.common.util.date

/**
 * Шаблоны форматирования дат.
 *
 * @property pattern шаблон [java.text.SimpleDateFormat]
 */
enum class DateFormatTemplate(val pattern: String) {
    /** "15 декабря, вт" — без года, с днём недели через запятую. */
    DATE_WITHOUT_YEAR_WITH_WEEK_SPLIT_BY_COMMA("d MMMM, EE"),

    /** "14:30" — только время. */
    ONLY_TIME("HH:mm")
}
