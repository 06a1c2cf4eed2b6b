package ru.gardetra.sbis.design.buttons.base.models.icon

/**
 * Иконка кнопки.
 */
interface SbisButtonIcon {

    /** Символ иконки в шрифте иконок. */
    val text: String
}
