package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle

/**
 * Модель кнопки.
 *
 * @property icon иконка, null - без иконки
 * @property title заголовок, null - без заголовка
 * @property style стиль кнопки
 * @property onClick действие по нажатию, null - без действия
 */
data class SbisButtonModel(
    val icon: SbisButtonIcon? = null,
    val title: CharSequence? = null,
    val style: SbisButtonStyle = navigationButtonStyle,
    val onClick: (() -> Unit)? = null
)
