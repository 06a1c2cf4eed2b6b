package ru.gardetra.sbis.design.buttons.base.models.icon

import com.mikepenz.iconics.typeface.IIcon

/**
 * Иконка кнопки символом шрифта иконок.
 *
 * @property text символ иконки
 * @property contentDescription описание иконки для доступности
 */
data class SbisButtonTextIcon(
    override val text: String,
    val contentDescription: String? = null
) : SbisButtonIcon {

    /** Иконка [icon] шрифта иконок. */
    constructor(icon: IIcon, contentDescription: String? = null) : this(icon.character.toString(), contentDescription)
}
