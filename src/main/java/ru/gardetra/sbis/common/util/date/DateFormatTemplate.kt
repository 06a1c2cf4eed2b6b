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
    ONLY_TIME("HH:mm"),

    /** "15 дек" — день и короткий месяц, без года. */
    DAY_WITH_SHORT_MONTH("d MMM"),

    /** "15.12.2026" — день, месяц и год. */
    STANDARD_DAY_MONTH_YEAR("dd.MM.yyyy")
}
