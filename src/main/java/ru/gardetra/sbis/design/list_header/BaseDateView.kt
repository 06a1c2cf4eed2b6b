package ru.gardetra.sbis.design.list_header

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Компонент отображения даты.
 */
interface BaseDateView {

    /** Способ отображения даты. */
    var dateViewMode: DateViewMode

    /** Показать [formattedDateTime]; null очищает текст. */
    fun setFormattedDateTime(formattedDateTime: FormattedDateTime?)
}
