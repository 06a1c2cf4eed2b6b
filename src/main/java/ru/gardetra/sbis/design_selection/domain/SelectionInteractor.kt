/*
 * Forwards selection actions to one controller wrapper and answers questions from its current
 * state. isSelected scans getSelectedItems for a matching id, and canSelectMore asks the
 * collection wrapper. The class keeps no state of its own, so every read reflects the controller
 * at that moment.
 */
package ru.gardetra.sbis.design_selection.domain

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Действия над выбором экрана поверх обёртки контроллера [controller].
 */
class SelectionInteractor<ITEM : SelectionItem>(
    private val controller: SelectionControllerWrapper<*, *, *, *, *, *, ITEM>
) : SelectionDelegate<ITEM> {

    /** Выбранные элементы. */
    val selectedItems: List<ITEM>
        get() = controller.getSelectedItems()

    /** Выбран ли элемент [id]. */
    fun isSelected(id: SelectionItemId): Boolean = controller.getSelectedItems().any { it.id == id }

    /** Можно ли выбрать ещё элементы. */
    fun canSelectMore(): Boolean = controller.getSelectionCollectionWrapper().canSelectMore()

    /** Подписка на изменения выбора, после которых список перезапрашивается. */
    fun setOnSelectionChanged(callback: (() -> Unit)?) = controller.setOnFilterChangedCallback(callback)

    /**
     * The four SelectionDelegate actions pass their arguments to the controller unchanged and
     * return its results as they are.
     */
    override fun select(id: SelectionItemId, withNotify: Boolean) = controller.select(id, withNotify)

    override fun replaceSelected(id: SelectionItemId, withNotify: Boolean) = controller.replaceSelected(id, withNotify)

    override fun unselect(id: SelectionItemId) = controller.unselect(id)

    override fun singleComplete(id: SelectionItemId): ITEM = controller.singleComplete(id)
}
