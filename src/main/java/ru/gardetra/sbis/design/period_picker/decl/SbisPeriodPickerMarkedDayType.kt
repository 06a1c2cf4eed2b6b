package ru.gardetra.sbis.design.period_picker.decl

/**
 * Тип отметки дня,
 * настраивается с помощью [SbisPeriodPickerMonthType.Marked].
 */
enum class SbisPeriodPickerMarkedDayType {
    /**
     * Отображение дня в виде точки
     */
    DOT,

    /**
     * Отображение дня в виде счётчика
     */
    COUNTER
}
