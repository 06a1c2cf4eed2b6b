package ru.gardetra.sbis.design_selection.contract.header_button

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Кнопка в шапке экрана выбора.
 */
interface HeaderButtonContract<ITEM : SelectionItem, ACTIVITY> {

    /** Нажатие на кнопку при выбранных элементах [selectedItems]. */
    fun onHeaderButtonClick(activity: ACTIVITY, selectedItems: List<ITEM>)
}
