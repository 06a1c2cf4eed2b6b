package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Кнопка диалога подтверждения.
 *
 * @property id идентификатор, передаваемый обработчику нажатия
 * @property labelRes подпись
 * @property style стиль; null - неакцентная кнопка
 * @property isPrimary основная кнопка (выделяется)
 */
data class ButtonModel<T>(
    val id: T,
    @StringRes val labelRes: Int,
    val style: SbisButtonStyle? = null,
    val isPrimary: Boolean = false
)
