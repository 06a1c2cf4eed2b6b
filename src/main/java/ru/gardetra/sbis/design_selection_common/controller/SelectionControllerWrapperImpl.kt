/*
 * Exposes recipient selection through the SelectionControllerWrapper and SelectionDelegate
 * contracts by forwarding every selection query and change (listing, checking, selecting,
 * replacing, unselecting, single completion and the filter-changed callback) straight to one
 * SelectionControllerAdapter, adding no state or logic of its own. getSelectionCollectionWrapper
 * creates a new SelectionCollectionWrapperImpl on each call, but each one is given this wrapper's
 * adapter, config, mapper and folderItem, so the wrapper and every collection wrapper it hands out
 * work on the same adapter instance. The mapper arrives with in/out projections and is cast to the
 * invariant type; generics are erased, so that cast is not checked at runtime.
 */
package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.CollectionObserverOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.ItemWithIndexOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.PaginationOfRecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Реализация [SelectionControllerWrapper], делегирующая работу с выбранными элементами
 * в [SelectionControllerAdapter].
 *
 * @param ITEM - тип элемента выбора
 * @param adapter - адаптер контроллера выбора
 * @param folderItem - элемент папки по умолчанию
 */
internal class SelectionControllerWrapperImpl<ITEM: SelectionItem>(
    private val adapter: SelectionControllerAdapter<ITEM>,
    private val config: SelectionConfig,
    mapper: SelectionItemMapper<in RecipientViewModel, RecipientId, out ITEM, in SelectionItemId>,
    private val folderItem : SelectionFolderItem? = null
) : SelectionControllerWrapper<
        CollectionOfRecipientViewModel,
        CollectionObserverOfRecipientViewModel,
        RecipientFilter,
        PaginationOfRecipientAnchor,
        ItemWithIndexOfRecipientViewModel,
        RecipientViewModel,
        ITEM>, SelectionDelegate<ITEM> {

    /**
     * Преобразователь идентифицирующего модели для RecipientViewModel
     */
    private val mapper = mapper as SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>

    /**
     * Builds the adapter from the lazy controller provider, the mapper and the optional
     * sourcesImportHelper, then hands that same mapper object to the primary constructor, so the
     * adapter and this wrapper map items identically. This constructor only passes the Lazy along
     * and never reads its value itself. folderItem and sourcesImportHelper default to null, so a
     * caller that leaves them out gets a wrapper with no default folder item.
     */
    constructor(
        controllerProvider: Lazy<out RecipientControllerProvider>,
        config: SelectionConfig,
        mapper: SelectionItemMapper<in RecipientViewModel, RecipientId, out ITEM, in SelectionItemId>,
        folderItem: SelectionFolderItem? = null,
        sourcesImportHelper: SelectionSourcesImportHelper? = null
    ) : this(
        SelectionControllerAdapter(controllerProvider, mapper, sourcesImportHelper),
        config,
        mapper,
        folderItem,
    )

    /**
     * @SelfDocumented
     */
    override fun getSelectionCollectionWrapper(): SelectionCollectionWrapperImpl<ITEM> =
        SelectionCollectionWrapperImpl(adapter, config, mapper, folderItem)

    /**
     * @SelfDocumented
     */
    override fun getAllSelectedItems(): List<ITEM> = adapter.getAllSelectedItems()

    /**
     * @SelfDocumented
     */
    override fun getSelectedItems(): List<ITEM> = adapter.getSelectedItems()

    /**
     * @SelfDocumented
     */
    override fun hasSelectedItems(): Boolean = adapter.hasSelectedItems()

    /**
     * @SelfDocumented
     */
    override fun replaceSelected(id: SelectionItemId, withNotify: Boolean) =
        adapter.replaceSelected(id, withNotify)

    /**
     * @SelfDocumented
     */
    override fun select(id: SelectionItemId, withNotify: Boolean) =
        adapter.select(id, withNotify)

    /**
     * @SelfDocumented
     */
    override fun setOnFilterChangedCallback(
        callback: (()
        -> Unit)?
    ) = adapter.setOnFilterChangedCallback(callback)

    /**
     * @SelfDocumented
     */
    override fun singleComplete(id: SelectionItemId): ITEM =
        adapter.singleComplete(id)

    /**
     * @SelfDocumented
     */
    override fun unselect(id: SelectionItemId) = adapter.unselect(id)
}
