package ru.gardetra.sbis.design_selection.contract.customization.selection

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Настройка ячеек элементов [ITEM] в списке выбора.
 */
interface SelectableItemsCustomization<ITEM : SelectionItem> {

    /** Помощники ячеек по ключу типа; нажатия уходят в [clickDelegate]. */
    fun createViewHolderHelpers(
        activity: FragmentActivity,
        clickDelegate: SelectionClickDelegate
    ): Map<Any, ViewHolderHelper<ITEM>>

    /** Ключ типа ячейки для [item] из [createViewHolderHelpers]. */
    fun getViewHolderType(item: ITEM): Any
}
