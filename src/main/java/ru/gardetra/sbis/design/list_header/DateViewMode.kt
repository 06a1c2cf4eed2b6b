package ru.gardetra.sbis.design.list_header

/**
 * Способ отображения даты и времени. Порядок значений совпадает со значениями атрибута dateViewMode.
 */
enum class DateViewMode {
    /** Дата и время через пробел. */
    DATE_TIME,

    /** Только дата. */
    DATE,

    /** Только время. */
    TIME
}
