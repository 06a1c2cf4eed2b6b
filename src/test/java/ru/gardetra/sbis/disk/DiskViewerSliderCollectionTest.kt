/*
 * Tests for the Disk viewer slider and for the mapping of an attachment to document params.
 * DiskViewerSliderCollection asks a DiskFilesCollectionProvider for DiskViewModel rows, turns them
 * into viewer args through DiskViewerArgsMapper and reports changes to an observer. The mapper is
 * built once from anonymous stubs that allow every action and do nothing. RecordingObserver keeps
 * only the reset, add and stub callbacks. Each slider test calls setObserver before refresh so the
 * first batch reaches the recorder. The last test calls toDiskDocumentParams directly on
 * AttachmentFile copies with different states.
 */
package ru.gardetra.sbis.disk

import android.content.Context
import android.content.Intent
import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentDetailsAction
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFile
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.generated.DiskFilesFilter
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.generated.PaginationOfAnchorVariant
import ru.gardetra.sbis.disk.utils.toDiskDocumentParams
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListDeleteService
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListMoveService
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerArgsMapper
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerEventHandler
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

@RunWith(RobolectricTestRunner::class)
class DiskViewerSliderCollectionTest {

    private val listParams = DiskListParams(blObjectName = "Disk", folderId = "root")

    /**
     * Every stub also extends NoParcel for its no-op parcel methods; the resolver returns true for
     * any action, so the actions dropped in the asserts are dropped by the mapper itself.
     * componentKey "disk" reappears in the expected AttachmentDetailsAction.
     */
    private val mapper = DiskViewerArgsMapper(
        allowedActionResolver = object : AllowedActionResolver, NoParcel() {
            override fun isAllowed(attachId: AttachmentId, action: AttachmentActionType) = true
        },
        moveService = object : DiskListMoveService, NoParcel() {
            override fun createMoveScreenIntentFactory(listParams: DiskListParams) =
                object : AttachmentMoveScreenIntentFactory, NoParcel() {
                    override fun createIntent(context: Context, attachId: AttachmentId) = Intent()
                }
        },
        deleteService = object : DiskListDeleteService, NoParcel() {
            override fun delete(attachId: AttachmentId) = Unit
        },
        listParams = listParams,
        viewerEventHandler = object : DiskViewerEventHandler, NoParcel() {
            override fun onAttachmentOpened(attachId: AttachmentId) = Unit
        },
        componentKey = "disk"
    )

    @Test
    fun sliderMapsDiskFilesToViewerArgsAndSkipsHeadersAndFolders() {
        val filters = mutableListOf<DiskFilesFilter>()
        // The provider ignores the filter it gets, records it, and always returns the same four
        // rows: a header, a pdf file, a folder and a png file.
        val provider = DiskFilesCollectionProvider { filter ->
            filters += filter
            listOf(
                DiskViewModel("h", "Найдено в папках", isHeader = true),
                DiskViewModel("1", "report", "pdf", previewUrl = "https://localhost/p1", actions = arrayListOf("OPEN", "DELETE")),
                DiskViewModel("2", "photos", isFolder = true),
                DiskViewModel("3", "scan", "png"),
            )
        }
        // The provider is passed lazily. With pageSize 2 the expectations fit pages of raw rows:
        // [header, report] gives one slide at reset, and [photos folder, scan] gives one added
        // slide at index 1.
        val collection = DiskViewerSliderCollection(lazy { provider }, mapper, listParams, PaginationOfAnchorVariant(pageSize = 2))
        val observer = RecordingObserver()

        collection.setObserver(observer)
        collection.refresh()
        // loadNext(0) asks for the page after position 0; the single recorded filter below means
        // the second page must come without a second provider call.
        collection.loadNext(0)

        // The filter is expected to carry isMobile = true and the folderId "root" from listParams.
        assertEquals(true, filters.single().isMobile)
        assertEquals("root", filters.single().folderId)
        val args = observer.reset.map { it as DiskAttachmentViewerArgs }
        assertEquals(listOf("report.pdf"), args.map { it.title })
        assertEquals("https://localhost/p1", args[0].previewUrl)
        // Of the two row actions only DELETE becomes a details action; OPEN produces none.
        assertEquals(listOf(AttachmentDetailsAction(AttachmentActionType.DELETE, "disk")), args[0].attachmentActions)
        assertEquals(AttachmentId(stringId = "1"), args[0].regularAttachmentParams.attachId)
        // Indexes count only slides, so scan.png lands at 1, right after report.pdf, although it
        // was the fourth row from the provider.
        assertEquals(listOf(1 to "scan.png"), observer.added.map { it.index to it.value.title })
        collection.dispose()
    }

    @Test
    fun emptyFolderShowsNoDataStub() {
        // A provider that returns an empty list with default pagination models an empty folder.
        val collection = DiskViewerSliderCollection(
            lazy { DiskFilesCollectionProvider { emptyList() } }, mapper, listParams, PaginationOfAnchorVariant()
        )
        val observer = RecordingObserver()
        collection.setObserver(observer)

        collection.refresh()

        // The empty first load is expected to add exactly one NO_DATA_STUB placed IN_PLACE.
        assertEquals(listOf(ViewerSliderStubType.NO_DATA_STUB to ViewerSliderViewPosition.IN_PLACE), observer.stubs)
    }

    @Test
    fun documentParamsTakeSmallestPreviewAndTolerateEmptyMap() {
        val uuid = UUID.randomUUID()
        // idLong 5 and cloudDiskId are the values the params must carry; redactionIdLong 7 is not
        // asserted.
        val id = AttachmentModelId("a1", idLong = 5, redactionIdLong = 7, cloudDiskId = uuid)
        val withPreviews = AttachmentFile(
            id, FileUtil.FileType.IMAGE, "scan", "png",
            AttachmentState.Default(mapOf(800 to "big", 100 to "small"))
        )

        // The previews map has keys 800 and 100, and the smallest key, 100, is expected to win,
        // giving "small". Name and extension join into "scan.png".
        val params = withPreviews.toDiskDocumentParams(isFromBuffer = true)

        assertEquals(uuid, params.sbisLinkUuid)
        assertEquals("scan.png", params.fileReadableUri)
        assertEquals(5L, params.localIds.attachId)
        assertEquals("small", params.docAttributes.previewUri)
        assertEquals(true, params.docAttributes.isFromBuffer)
        // An empty previews map must yield a null previewUri instead of failing on the missing
        // minimum.
        assertNull(withPreviews.copy(state = AttachmentState.Default(emptyMap())).toDiskDocumentParams().docAttributes.previewUri)
        // A PDF still uploading from a local file uri also gets no preview.
        assertNull(
            withPreviews.copy(type = FileUtil.FileType.PDF, state = AttachmentState.Uploading("file:///a.pdf"))
                .toDiskDocumentParams().docAttributes.previewUri
        )
    }

    /** Зависимости вьювера в тесте не передаются через Parcel. */
    abstract class NoParcel {
        /**
         * The stub dependencies are not parcelled in these tests, so zero content flags and an
         * empty write are enough for them.
         */
        fun describeContents() = 0
        fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * Each recorded callback appends to a list in call order; moves, removals, replacements and
     * throbbers are ignored, so tests cannot assert on them.
     */
    private class RecordingObserver : ViewerSliderCollectionObserver {
        val reset = mutableListOf<ViewerArgs>()
        val added = mutableListOf<IndexedValue<ViewerArgs>>()
        val stubs = mutableListOf<Pair<ViewerSliderStubType, ViewerSliderViewPosition>>()
        override fun onAdd(items: List<IndexedValue<ViewerArgs>>) { added += items }
        override fun onAddStub(stubType: ViewerSliderStubType, position: ViewerSliderViewPosition) { stubs += stubType to position }
        override fun onAddThrobber(position: ViewerSliderViewPosition) = Unit
        override fun onMove(indexPairs: List<Pair<Long, Long>>) = Unit
        override fun onRemove(indexes: List<Long>) = Unit
        override fun onRemoveStub() = Unit
        override fun onRemoveThrobber() = Unit
        override fun onReplace(items: List<IndexedValue<ViewerArgs>>) = Unit
        override fun onReset(items: List<ViewerArgs>) { reset += items }
    }
}
