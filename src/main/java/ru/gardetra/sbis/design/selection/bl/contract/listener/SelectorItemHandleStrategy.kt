package ru.gardetra.sbis.design.selection.bl.contract.listener

/**
 * Правило обработки нажатий на элементы выбора.
 */
fun interface SelectorItemHandleStrategy<ITEM> {

    /** Можно ли выбрать элемент [item]. */
    fun isSelectable(item: ITEM): Boolean
}
