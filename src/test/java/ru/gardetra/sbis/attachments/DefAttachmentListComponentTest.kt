/*
 * Checks the default attachment list component made by DefAttachmentListComponentFactory. It
 * covers how setParams, setSortParams and setAppliedFilterParams build component.params, and how
 * toControllerFilter turns those params into the controller's filter. The first test goes end to
 * end through the AttachmentController singleton, which is reset before each test so attachments
 * added in one test are not seen by the next. The other tests only read filter fields and cover
 * cloud folders, a nested folder that overrides them, folders-only lists and local folders.
 */
package ru.gardetra.sbis.attachments

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.attachments.attachment_list.v2.def.toControllerFilter
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.ParamType
import ru.gardetra.sbis.attachments.generated.SortType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFile
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelId
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.common.util.FileUtil
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class DefAttachmentListComponentTest {

    /**
     * Looked up on each access, and checkNotNull fails at once if the factory is not registered as
     * a feature.
     */
    private val factory: DefAttachmentListComponentFactory
        get() = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
                .getFeature(DefAttachmentListComponentFactory::class.java)
        )

    /**
     * The controller is a shared instance, so without this reset attachments from earlier tests
     * would show up in later lists.
     */
    @Before
    fun resetController() = AttachmentController.instance().reset()

    @Test
    fun listShowsTheControllerAttachmentsOfTheFolderFoldersFirst() {
        val controller = AttachmentController.instance()
        // The root folder id is a string, and it must parse as a UUID because the cloud-folder
        // entity below takes a UUID.
        val root = controller.getRootFolderId("Disk")
        controller.add(Attachment("1", "Disk", root, "Счёт", "pdf", modifiedAt = 1))
        controller.add(Attachment("2", "Disk", root, "Акты", isFolder = true))
        controller.add(Attachment("3", "Disk", root, "Договор", "docx", modifiedAt = 2))
        // Item 4 sits inside folder "2", not in the root, and item 5 belongs to the "Docs" object.
        // Neither may appear, so three items are expected.
        controller.add(Attachment("4", "Disk", "2", "Акт", "pdf"))
        controller.add(Attachment("5", "Docs", null, "Чужой", "pdf"))
        val component = factory.create()
        // Subscribed before setParams, so the list emitted for these params is captured.
        val shown = component.items.test()

        component.setParams(
            DefAttachmentListEntity.CloudFolder("Disk", UUID.fromString(root)),
            AttachmentListSortParams(AttachmentListSortType.BY_MODIFY_DATE, foldersFirst = true),
            BaseFilterParams()
        )
        // Loading is asynchronous, so the test waits until the first list is emitted.
        idleUntil { shown.valueCount() == 1 }

        // The folder comes first. The files follow by modify date, newest first: modifiedAt 2
        // before modifiedAt 1. fullTitle appends the extension, and the folder has none.
        assertEquals(listOf("Акты", "Договор.docx", "Счёт.pdf"), shown.values().last().map { it.fullTitle() })
        assertEquals(FileUtil.FileType.FOLDER, shown.values().last()[0].type)
    }

    @Test
    fun settersBuildParamsAndControllerFilter() {
        val component = factory.create()
        val folderId = UUID.randomUUID()
        // The applied filter is set before setParams. The filter checked below still holds it, so
        // setParams keeps previously applied filters.
        component.setAppliedFilterParams(
            AppliedFilterParams(
                addEmployeeAttachments = true,
                params = mapOf("year" to AppliedFilterParam.Int(2024), "ids" to AppliedFilterParam.Ids(listOf("a")))
            )
        )
        component.setParams(
            DefAttachmentListEntity.CloudFolder("Disk", folderId),
            AttachmentListSortParams(AttachmentListSortType.BY_NAME, foldersFirst = true),
            BaseFilterParams()
        )
        // Replaces only the sort: the entity from setParams stays, as the objectName and
        // cloudFolderId checks below show.
        component.setSortParams(AttachmentListSortParams(AttachmentListSortType.BY_MODIFY_DATE, foldersFirst = true))

        // params is set once setParams has run, so checkNotNull only guards against that step
        // being skipped.
        val filter = checkNotNull(component.params).toControllerFilter()

        assertEquals("Disk", filter.objectName)
        assertNull(filter.folder)
        assertNull(filter.folderId)
        // With no nested folder, the folder flag and folderId stay null and the cloud folder's
        // UUID goes into cloudFolderId as a string.
        assertEquals(folderId.toString(), filter.cloudFolderId)
        assertEquals(true, filter.addEmployeeAttachments)
        // Only the Int parameter becomes an AdditionalParameter, with its value as the string
        // "2024" and type INT32. The Ids entry does not appear in this list.
        assertEquals(listOf(AdditionalParameter("year", "2024", ParamType.INT32)), filter.additionalParameters)
        // BY_MODIFY_DATE maps to the descending date sort, which matches the newest-first order in
        // the first test.
        assertEquals(SortType.BY_MODIFY_DATE_DESC, filter.sortBy?.type)
        assertEquals(true, filter.sortBy?.orderByFolder)
    }

    @Test
    fun nestedFolderIdWinsAndFoldersOnlyListDropsFoldersFirst() {
        val component = factory.create()
        // A folder model with the id "inner", placed inside the cloud folder below.
        val nested = AttachmentFile(AttachmentModelId("inner"), FileUtil.FileType.FOLDER, "inner", "")
        component.setParams(
            DefAttachmentListEntity.CloudFolder("Disk", UUID.randomUUID(), folder = nested),
            AttachmentListSortParams(foldersFirst = true),
            BaseFilterParams(AttachmentCategory.FOLDER)
        )

        val filter = checkNotNull(component.params).toControllerFilter()

        // The nested folder's id becomes folderId and replaces cloudFolderId, which is then null.
        assertEquals("inner", filter.folderId)
        assertNull(filter.cloudFolderId)
        assertEquals(true, filter.folder)
        // The FOLDER category sets the folder flag to true. foldersFirst is dropped then, since
        // such a list holds only folders.
        assertFalse(filter.sortBy!!.orderByFolder)
    }

    @Test
    fun localFolderFallsBackToItsOwnId() {
        val component = factory.create()
        component.setParams(
            DefAttachmentListEntity.LocalFolder("Docs", id = "local", cloudObjectId = "obj", catalogId = "cat"),
            AttachmentListSortParams(),
            BaseFilterParams(AttachmentCategory.FILE)
        )

        val filter = checkNotNull(component.params).toControllerFilter()

        // A local folder uses its own id as folderId. cloudObjectId passes through, and the single
        // catalog id is wrapped in a list.
        assertEquals("local", filter.folderId)
        assertEquals("obj", filter.cloudObjectId)
        assertEquals(arrayListOf("cat"), filter.catalogIds)
        // The FILE category gives false, FOLDER gave true above, and with no category the flag
        // stayed null.
        assertEquals(false, filter.folder)
    }
}
