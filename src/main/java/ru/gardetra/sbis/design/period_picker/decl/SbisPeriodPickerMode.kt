package ru.gardetra.sbis.design.period_picker.decl

/**
 * Режим отображения пикера периода.
 */
enum class SbisPeriodPickerMode {
    /** Полный календарь. */
    DEFAULT,

    /** Компактный вид: месяцы без лишних отступов. */
    COMPACT
}
