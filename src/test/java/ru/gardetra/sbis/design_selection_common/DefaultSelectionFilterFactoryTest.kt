/*
 * Checks that DefaultSelectionFilterFactory turns SelectionFilterMeta into a RecipientFilter. The
 * search text is copied, and a given folder id is converted through the mapper's getId into a
 * folder RecipientId. With no folder, the filter's folder is null. The mapper here rebuilds the id
 * from FolderId's UUID with isFolder true, and map returns its input unchanged.
 */
package ru.gardetra.sbis.design_selection_common

import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.design_selection_common.factory.DefaultSelectionFilterFactory
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId

class DefaultSelectionFilterFactoryTest {

    /**
     * A minimal id carrying only a UUID; its parcel methods write nothing.
     */
    private class FolderId(val uuid: UUID) : SelectionItemId {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private val mapper = object : SelectionItemMapper<Any, RecipientId, Any, SelectionItemId> {
        override fun map(item: Any): Any = item
        override fun getId(id: SelectionItemId) = RecipientId((id as FolderId).uuid, isFolder = true)
    }

    @Test
    fun filterCarriesQueryAndMappedFolder() {
        val factory = DefaultSelectionFilterFactory(mapper)
        val folder = UUID.randomUUID()

        assertEquals(RecipientFilter("Ann", RecipientId(folder, true)), factory.createFilter(SelectionFilterMeta("Ann", FolderId(folder))))
        // Only the query is passed, so the expected filter has an empty query and a null folder.
        assertEquals(RecipientFilter("", null), factory.createFilter(SelectionFilterMeta<SelectionItemId>("")))
    }
}
