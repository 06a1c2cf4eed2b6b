package ru.gardetra.sbis.design_selection.domain.list

/**
 * Режим выбора экрана.
 */
fun interface SelectionModeProvider {

    /** Множественный ли выбор; иначе нажатие на элемент завершает выбор. */
    fun isMultiSelection(): Boolean
}
