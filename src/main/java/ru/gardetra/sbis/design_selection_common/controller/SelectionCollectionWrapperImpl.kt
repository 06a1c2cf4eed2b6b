/*
 * Supplies recipient collections for the selection list by passing each call on to the adapter,
 * the mapper or the collection itself. An instance built with folderItem browses inside that
 * folder unless the incoming filter already names a folder. Loaded items arrive from refresh as
 * indexed recipients and are mapped to selection items one at a time. The limit check compares the
 * adapter's current selection with the config's maximum.
 */
package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.CollectionObserverOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.ItemWithIndexOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.PaginationOfRecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Коллекции получателей для списка выбора.
 *
 * @param folderItem папка, внутри которой ищут, если фильтр папку не задал
 */
internal class SelectionCollectionWrapperImpl<ITEM : SelectionItem>(
    private val adapter: SelectionControllerAdapter<ITEM>,
    private val config: SelectionConfig,
    private val mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>,
    private val folderItem: SelectionFolderItem? = null
) : SelectionCollectionWrapper<
        CollectionOfRecipientViewModel,
        CollectionObserverOfRecipientViewModel,
        RecipientFilter,
        PaginationOfRecipientAnchor,
        ItemWithIndexOfRecipientViewModel,
        RecipientViewModel,
        ITEM> {

    override fun createCollection(
        filter: RecipientFilter,
        pagination: PaginationOfRecipientAnchor
    ): CollectionOfRecipientViewModel {
        // A folder already set in the filter wins, and folderItem only fills a null folderId. The
        // mapper turns the folder's selection id into a recipient id before the filter is copied.
        val folderFilter = if (filter.folderId == null && folderItem != null) {
            filter.copy(folderId = mapper.getId(folderItem.id))
        } else {
            filter
        }
        return adapter.createCollection(folderFilter, pagination)
    }

    override fun createPagination(anchor: RecipientViewModel?, pageSize: Int) =
        PaginationOfRecipientAnchor(anchor, pageSize)

    override fun loadItems(collection: CollectionOfRecipientViewModel): List<ItemWithIndexOfRecipientViewModel> =
        collection.refresh()

    /**
     * Only the recipient inside the indexed wrapper is mapped; its index is dropped.
     */
    override fun map(item: ItemWithIndexOfRecipientViewModel): ITEM = mapper.map(item.item)

    /**
     * The comparison is strictly less-than. With maxSelectedCount 3 and three items selected, this
     * returns false. A selected folder counts as one item here, because getSelectedItems does not
     * expand folders.
     */
    override fun canSelectMore(): Boolean = adapter.getSelectedItems().size < config.maxSelectedCount
}
