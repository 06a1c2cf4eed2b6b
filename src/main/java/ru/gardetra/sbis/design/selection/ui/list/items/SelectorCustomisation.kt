package ru.gardetra.sbis.design.selection.ui.list.items

/**
 * Настройки отображения элементов выбора.
 */
interface SelectorCustomisation {

    /** Показывать счётчики элементов. */
    val showCounters: Boolean
}
