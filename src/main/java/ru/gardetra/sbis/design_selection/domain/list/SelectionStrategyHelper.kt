/*
 * Decides what a click on an item does, checking rules in a fixed order. Opening a folder comes
 * first. In single-selection mode the click then completes at once. In multi-selection mode a
 * selected item is unselected, and an unselected one is selected only while more may be chosen.
 * Every change is reported with the interactor's updated list.
 */
package ru.gardetra.sbis.design_selection.domain.list

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Что делает нажатие на элемент: открывает папку, завершает одиночный выбор
 * или отмечает/снимает отметку при множественном.
 */
class SelectionStrategyHelper<ITEM : SelectionItem>(
    private val modeProvider: SelectionModeProvider,
    private val searchVM: SelectionSearchViewModel,
    private val contentDelegate: SelectionContentDelegate<ITEM>,
    private val rulesHelper: SelectionRulesHelper
) {

    /** Нажатие на [item]; выбор меняется через [interactor]. */
    fun onItemClick(item: ITEM, interactor: SelectionInteractor<ITEM>) {
        // Order matters: a folder in single mode opens instead of completing. When the limit is
        // reached, a click on an unselected item matches no branch and does nothing.
        when {
            // isFolderOpening must return true only for SelectionFolderItem instances, otherwise
            // this cast throws ClassCastException.
            rulesHelper.isFolderOpening(item) -> contentDelegate.openFolder(item as SelectionFolderItem)
            !modeProvider.isMultiSelection() -> contentDelegate.complete(listOf(interactor.singleComplete(item.id)))
            interactor.isSelected(item.id) -> {
                interactor.unselect(item.id)
                contentDelegate.onSelectionChanged(interactor.selectedItems)
            }
            interactor.canSelectMore() -> {
                interactor.select(item.id, withNotify = true)
                // The search is cleared only when rulesHelper asks for it, and this happens before
                // the change is reported.
                if (rulesHelper.clearSearchOnSelect) searchVM.clear()
                contentDelegate.onSelectionChanged(interactor.selectedItems)
            }
        }
    }
}
