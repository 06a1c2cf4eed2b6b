package ru.gardetra.sbis.design.buttons.base.models.style

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стиль кнопки: цвета фона и содержимого (иконки и заголовка).
 *
 * @property backgroundColor цвет фона
 * @property contentColor цвет иконки и заголовка
 */
data class SbisButtonStyle(
    val backgroundColor: SbisColor,
    val contentColor: SbisColor
)
