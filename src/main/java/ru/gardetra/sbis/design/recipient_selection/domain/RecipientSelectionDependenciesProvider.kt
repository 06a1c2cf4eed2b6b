/*
 * Feeds the multi-selection menu. Its loader queries the recipient controller provider with the
 * search text and a null folder, then maps each result to a RecipientSelectionItem of UUID and
 * name. Completion and cancellation go to the module's result delegate. The component is looked up
 * on each access, so the plugin must be initialized before the loader or the callbacks run.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter

/**
 * Зависимости меню выбора получателей: получатели корня из контроллера получателей модуля, результат - в делегат
 * результатов выбора (его читает открывший меню экран через менеджер результатов).
 */
class RecipientSelectionDependenciesProvider : SelectionDependenciesProvider {

    private val component get() = RecipientSelectionPlugin.getSingletonComponent()

    /**
     * Builds a new loader per call, and each query asks the controller provider again. The folder
     * flag of results is not kept, so folders appear as plain items.
     */
    override fun getLoader(): MultiSelectionLoader<out SelectorItemModel> =
        MultiSelectionLoader { query ->
            component.getDependency().getRecipientControllerProvider().getRecipients(RecipientFilter(query, null))
                .map { RecipientSelectionItem(it.id.uuid, it.name) }
        }

    override fun onSelectionComplete(items: List<SelectorItemModel>) {
        // filterIsInstance drops items of other SelectorItemModel types, so three items where one
        // is not a RecipientSelectionItem give two UUIDs.
        component.getRecipientSelectionResultDelegate()
            .onSelectionComplete(items.filterIsInstance<RecipientSelectionItem>().map { it.uuid })
    }

    override fun onSelectionCancelled() {
        // Forwards cancellation without items to the same delegate.
        component.getRecipientSelectionResultDelegate().onSelectionCancelled()
    }
}
