package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesProvider

/**
 * Зависимости меню выбора получателей: получатели из зависимости модуля, результат - в делегат
 * результатов выбора (его читает открывший меню экран через менеджер результатов).
 */
class RecipientSelectionDependenciesProvider : SelectionDependenciesProvider {

    private val component get() = RecipientSelectionPlugin.getSingletonComponent()

    override fun getLoader(): MultiSelectionLoader<out SelectorItemModel> =
        MultiSelectionLoader { query -> component.getDependency().getRecipients(query) }

    override fun onSelectionComplete(items: List<SelectorItemModel>) {
        component.getRecipientSelectionResultDelegate()
            .onSelectionComplete(items.filterIsInstance<RecipientSelectionItem>().map { it.uuid })
    }

    override fun onSelectionCancelled() {
        component.getRecipientSelectionResultDelegate().onSelectionCancelled()
    }
}
