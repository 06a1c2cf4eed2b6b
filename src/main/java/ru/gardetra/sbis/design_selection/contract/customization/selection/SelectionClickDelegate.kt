package ru.gardetra.sbis.design_selection.contract.customization.selection

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Получатель нажатий по ячейкам списка выбора.
 */
fun interface SelectionClickDelegate {

    /** Нажатие на элемент [item]. */
    fun onItemClick(item: SelectionItem)
}
