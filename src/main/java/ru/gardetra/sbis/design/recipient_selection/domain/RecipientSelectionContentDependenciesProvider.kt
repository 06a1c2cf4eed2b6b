/*
 * Supplies the selection screen with recipient data and callbacks. Every controller it creates
 * wraps one lazily built adapter, so the root and each opened folder share that adapter within
 * this provider instance. RecipientSelectionItemMapper converts between controller models and
 * screen items for both controllers and filters. Completion and cancellation go to the module's
 * result delegate, and completed items are reduced to recipient UUIDs.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.ui.content.RecipientSelectionItemsCustomization
import ru.gardetra.sbis.design_selection.contract.SelectionContentDependenciesProvider
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerAdapter
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerWrapperImpl
import ru.gardetra.sbis.design_selection_common.factory.DefaultSelectionFilterFactory

/**
 * Зависимости экрана выбора получателей: получатели и папки из контроллера получателей модуля, один выбор на все
 * папки экрана, результат - в делегат результатов выбора.
 */
class RecipientSelectionContentDependenciesProvider : SelectionContentDependenciesProvider {

    /**
     * Resolved on every access, so this provider can be created before the plugin is initialized,
     * but any use before that throws.
     */
    private val component get() = RecipientSelectionPlugin.getSingletonComponent()

    /** Выбранные получатели экрана: общие для корня и папок. */
    private val adapter by lazy {
        // The controller provider is passed as a Lazy, so building the adapter does not resolve
        // it.
        SelectionControllerAdapter(
            lazy { component.getDependency().getRecipientControllerProvider() },
            RecipientSelectionItemMapper
        )
    }

    /**
     * folder is null for the root; every folder gets the same adapter, with only the folder
     * argument differing.
     */
    override fun createController(
        config: SelectionConfig,
        folder: SelectionFolderItem?
    ): SelectionControllerWrapper<*, *, *, *, *, *, out SelectionItem> =
        SelectionControllerWrapperImpl(adapter, config, RecipientSelectionItemMapper, folder)

    /**
     * Returns a new factory on each call, bound to the same mapper.
     */
    override fun getFilterFactory(): SelectionFilterFactory<Any, SelectionItemId> =
        DefaultSelectionFilterFactory(RecipientSelectionItemMapper)

    override fun getItemsCustomization(): SelectableItemsCustomization<SelectionItem> =
        RecipientSelectionItemsCustomization()

    /**
     * Each item must carry a RecipientSelectionItemId, which holds for items made by the mapper;
     * any other id type throws ClassCastException.
     */
    override fun onSelectionComplete(items: List<SelectionItem>) {
        // Only the UUID is passed on, and the folder flag is dropped: a selected folder with UUID
        // U contributes just U.
        component.getRecipientSelectionResultDelegate()
            .onSelectionComplete(items.map { (it.id as RecipientSelectionItemId).uuid })
    }

    override fun onSelectionCancelled() {
        // Cancellation carries no items and goes to the same delegate.
        component.getRecipientSelectionResultDelegate().onSelectionCancelled()
    }
}
