/*
 * Tests SelectionControllerWrapperImpl over a fake RecipientControllerProvider with a limit of two
 * selections. The first test checks that pick order is kept and that a selected folder counts as
 * one pick but expands into its recipients. It also checks how filter callbacks count
 * notifications and what singleComplete does. The second test builds the wrapper for a folder
 * screen and pages through that folder one item per page. The file-level suppress lets the test
 * use members not normally visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.design_selection_common

import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerWrapperImpl
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

class SelectionControllerWrapperTest {

    private data class Id(val uuid: UUID, val folder: Boolean = false) : SelectionItemId {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * Every mapped item is a SelectionFolderItem whatever its flag, so the mapper has one result
     * type; the folder flag lives only in Id.
     */
    private data class Item(override val id: SelectionItemId, override val title: String) : SelectionFolderItem

    private val mapper = object : SelectionItemMapper<RecipientViewModel, RecipientId, Item, SelectionItemId> {
        override fun map(item: RecipientViewModel) = Item(Id(item.id.uuid, item.id.isFolder), item.name)
        override fun getId(id: SelectionItemId) = (id as Id).let { RecipientId(it.uuid, it.folder) }
    }

    private val sales = RecipientViewModel(RecipientId(UUID.randomUUID(), isFolder = true), "Продажи")
    private val anna = RecipientViewModel(RecipientId(UUID.randomUUID()), "Анна")
    private val boris = RecipientViewModel(RecipientId(UUID.randomUUID()), "Борис")
    private val all = listOf(sales, anna, boris)

    private val controller = object : RecipientControllerProvider {
        // For the folder's id the source returns anna and boris; otherwise it filters all three by
        // substring, so an empty search returns everything.
        override fun getRecipients(filter: RecipientFilter) =
            if (filter.folderId == sales.id) listOf(anna, boris) else all.filter { it.name.contains(filter.searchString) }
        override fun getRecipient(id: RecipientId) = all.find { it.id == id }
    }

    private fun idOf(item: RecipientViewModel) = Id(item.id.uuid, item.id.isFolder)

    /**
     * Builds a wrapper at the root, or for a folder screen when folderItem is given; the import
     * helper lists a folder's contents with an empty search.
     */
    private fun wrapper(folderItem: SelectionFolderItem? = null) = SelectionControllerWrapperImpl(
        lazy { controller },
        RecipientSelectionMenuConfig(maxSelectedCount = 2),
        mapper,
        folderItem,
        sourcesImportHelper = { folderId -> controller.getRecipients(RecipientFilter("", folderId)) }
    )

    @Test
    fun selectionIsKeptAndFoldersExpandIntoTheirRecipients() {
        val wrapper = wrapper()
        var changes = 0
        // Counts filter-change notifications; the select with withNotify = false adds none, so the
        // notified select and the unselect give 2.
        wrapper.setOnFilterChangedCallback { changes++ }

        wrapper.select(idOf(anna), withNotify = false)
        wrapper.select(idOf(sales), withNotify = true)

        // getSelectedItems keeps pick order and shows the folder as itself; getAllSelectedItems
        // replaces the folder with its contents, and anna appears once although she is picked both
        // directly and through the folder.
        assertEquals(listOf("Анна", "Продажи"), wrapper.getSelectedItems().map { it.title })
        assertEquals(listOf("Анна", "Борис"), wrapper.getAllSelectedItems().map { it.title })
        // Two picks reach maxSelectedCount = 2, so canSelectMore is false.
        assertFalse(wrapper.getSelectionCollectionWrapper().canSelectMore())

        wrapper.unselect(idOf(sales))
        assertEquals(2, changes)
        // After the folder is unselected only anna remains; singleComplete with boris returns his
        // item and leaves him as the only selection, replacing anna.
        assertEquals("Борис", wrapper.singleComplete(idOf(boris)).title)
        assertEquals(listOf("Борис"), wrapper.getSelectedItems().map { it.title })
        assertTrue(wrapper.hasSelectedItems())
    }

    @Test
    fun collectionOfAFolderScreenSearchesInsideThatFolderPageByPage() {
        // The wrapper is scoped to the folder sales, so its collections list that folder even
        // though the filters passed below have a null folder.
        val collections = wrapper(folderItem = mapper.map(sales)).getSelectionCollectionWrapper()

        // Pagination from null with size 1 gives the first page; from anna with size 1 it gives
        // the page after her.
        val firstPage = collections.createCollection(RecipientFilter("", null), collections.createPagination(null, 1)).refresh()
        val nextPage = collections.createCollection(RecipientFilter("", null), collections.createPagination(anna, 1)).refresh()

        assertEquals(listOf("Анна"), firstPage.map { collections.map(it).title })
        // The next page holds boris at index 1, his place after anna at 0 in the folder.
        assertEquals(listOf(1L to "Борис"), nextPage.map { it.index to it.item.name })
    }
}
