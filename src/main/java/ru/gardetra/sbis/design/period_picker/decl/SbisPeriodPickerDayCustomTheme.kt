package ru.gardetra.sbis.design.period_picker.decl

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Собственное оформление дня в пикере периода.
 *
 * @property textColor цвет числа; null - стандартный
 * @property backgroundColor цвет фона дня; null - без фона
 */
data class SbisPeriodPickerDayCustomTheme(
    val textColor: SbisColor? = null,
    val backgroundColor: SbisColor? = null
)
