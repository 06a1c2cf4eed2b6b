package ru.obnera.declaration.feature.chips_menu.ui

/**
 * Параметры вида меню чипсов.
 *
 * @property itemHorizontalPaddingDp горизонтальный отступ ячеек меню, dp
 */
data class ChipsMenuViewParams(
    val itemHorizontalPaddingDp: Int = 16
)
