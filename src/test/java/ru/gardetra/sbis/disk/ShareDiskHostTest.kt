/*
 * End-to-end Robolectric tests for the Disk share handlers that ShareHandlersFeature returns, and
 * for the viewer they open. Each test seeds AttachmentController.instance() with folders and files
 * and adds a handler's share content to a bare activity. It then waits with idleUntil for the
 * folder list rows and clicks through them. The first test saves shared files and text into a
 * chosen folder and completes the queued uploads by hand. The other two open a file in
 * ViewerSliderActivity and check pages, action buttons and how the thumbnail list grows. The
 * helpers rows, titles, page and thumbnails read views by their ids.
 */
package ru.gardetra.sbis.disk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.idleUntil
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandlersFeature
import ru.gardetra.sbis.viewer.impl.attachment.AttachmentViewerFragment
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class ShareDiskHostTest {

    /**
     * The cast fails the test at once if the test application is not a BrandApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    /**
     * Read anew on each access; checkNotNull fails the test if the feature is not registered.
     */
    private val handlers
        get() = checkNotNull(app.pluginManager.getFeature(ShareHandlersFeature::class.java)).shareHandlers

    @Before
    fun resetDisk() = AttachmentController.instance().reset()

    private fun file(name: String, text: String) = Uri.fromFile(File(app.cacheDir, name).apply { writeText(text) }).toString()

    /**
     * Only children the RecyclerView has attached are read, so this lists rendered rows, not
     * adapter items; each row is a ViewGroup whose first child is the title TextView.
     */
    private fun FragmentActivity.rows() = findViewById<RecyclerView>(R.id.docview_share_select_list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
    }

    private fun FragmentActivity.titles() = rows().map { (it.getChildAt(0) as TextView).text.toString() }

    @Test
    fun sharedFilesAndTextGoToTheChosenFolderAndTheHostCloses() {
        // Exactly one handler serves DISK_COMMON, named "general_disk", and the "my_disk" handler
        // refuses a shared contact.
        assertEquals(listOf("general_disk"), handlers.filter { NavxId.DISK_COMMON.id in it.navxIds }.map { it.analyticHandlerName })
        val myDisk = handlers.single { it.analyticHandlerName == "my_disk" }
        assertFalse(myDisk.isShareSupported(ShareData.Contact("content://contacts/1")))
        val disk = AttachmentController.instance()
        val root = disk.getRootFolderId("MY_DISK")
        disk.add(Attachment("acts", "MY_DISK", root, "Акты", isFolder = true))
        disk.add(Attachment("old", "MY_DISK", root, "Старый", "pdf"))
        disk.add(Attachment("act1", "MY_DISK", "acts", "Акт сверки", "pdf"))
        // Two files plus text: three new documents are expected in the target folder, the text
        // becoming "Новый документ.txt".
        val shared = ShareData.Files(listOf(file("Счёт.pdf", "12345"), file("Акт.pdf", "678")), text = "Оплатить до пятницы")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, myDisk.getShareContent(shared, null))
            .commitNow()
        assertEquals("Мой диск", activity.findViewById<TextView>(R.id.docview_title).text.toString())
        assertEquals(SbisMobileIcon.Icon.smi_download.character.toString(), activity.findViewById<TextView>(R.id.docview_icon).text.toString())
        // Rows appear later than commitNow, so the test waits until the list exists and shows the
        // root's two entries, the folder before the file.
        idleUntil { activity.findViewById<View>(R.id.docview_share_select_list) != null && activity.rows().size == 2 }
        assertEquals(listOf("Акты", "Старый.pdf"), activity.titles())

        // Clicking the folder row opens it: the list is expected to show only its file and the
        // header to show the folder name.
        activity.rows()[0].performClick()
        idleUntil { activity.titles() == listOf("Акт сверки.pdf") }
        assertEquals("Акты", activity.findViewById<TextView>(R.id.docview_share_select_title).text.toString())
        activity.findViewById<View>(R.id.docview_share_select_save).performClick()
        // After saving, the share content is expected to remove itself, leaving the fragment
        // manager empty.
        idleUntil { activity.supportFragmentManager.fragments.isEmpty() }

        val loader = AttachmentsLoadingPlugin.getComponent().getFileLoader().get()
        // Each queued load is completed with a random server uuid, and then the folder is listed;
        // the expected four names are the old file, the two shared files and the text file.
        loader.queuedLoads().keys.forEach { loader.onServerDone(it, UUID.randomUUID()) }
        val inActs = disk.list(AttachmentFilter().apply { folderId = "acts" }).map { "${it.name}.${it.extension}" }
        assertEquals(setOf("Акт сверки.pdf", "Счёт.pdf", "Акт.pdf", "Новый документ.txt"), inActs.toSet())
    }

    @Test
    fun aFileOfTheFolderOpensInTheViewerWithItsAllowedActionsAndTheNextOneLoads() {
        val disk = AttachmentController.instance()
        val root = disk.getRootFolderId("BUFFER")
        // Action lists differ per file: "a" has OPEN, DELETE and MOVE, "b" only OPEN, and "c"
        // none.
        disk.add(Attachment("a", "BUFFER", root, "Акт", "pdf", actions = arrayListOf("OPEN", "DELETE", "MOVE")))
        disk.add(Attachment("b", "BUFFER", root, "Договор", "pdf", actions = arrayListOf("OPEN")))
        disk.add(Attachment("c", "BUFFER", root, "Счёт", "pdf"))
        val buffer = handlers.single { NavxId.DISK_BUFFER.id in it.navxIds }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, buffer.getShareContent(ShareData.Text("Оплатить"), null))
            .commitNow()
        idleUntil { host.findViewById<View>(R.id.docview_share_select_list) != null && host.rows().size == 3 }

        host.rows()[0].performClick()
        // Robolectric only records the started intent; the test builds ViewerSliderActivity from
        // it itself.
        val viewer = Robolectric.buildActivity(ViewerSliderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { viewer.page()?.view != null }
        fun buttons() = (viewer.page()!!.view as ViewGroup).let { page ->
            (0 until page.childCount).mapNotNull { (page.getChildAt(it) as? Button)?.text?.toString() }
        }
        val thumbnails = viewer.findViewById<RecyclerView>(ru.gardetra.sbis.viewer.R.id.viewer_slider_thumbnail_list)

        assertEquals("Акт.pdf", viewer.page()!!.args.title)
        // OPEN gets no button, while DELETE and MOVE show as "Удалить" and "Переместить". Opening
        // also sets openedAt on the attachment.
        assertEquals(listOf("Удалить", "Переместить"), buttons())
        assertNotNull(disk.get("a")!!.openedAt)
        // Two thumbnails at first; after moving to "Договор.pdf" a third is expected, showing that
        // the next file was loaded on demand.
        assertEquals(2, thumbnails.adapter!!.itemCount)

        thumbnails.getChildAt(1).performClick()
        idleUntil { viewer.page()?.args?.title == "Договор.pdf" && viewer.page()?.view != null }
        assertEquals(emptyList<String>(), buttons())
        assertEquals(3, thumbnails.adapter!!.itemCount)
    }

    @Test
    fun theViewerOpenedOnAFileLoadsTheFilesBeforeItAndNoFolder() {
        val disk = AttachmentController.instance()
        val root = disk.getRootFolderId("BUFFER")
        disk.add(Attachment("archive", "BUFFER", root, "Архив", isFolder = true))
        // One folder and five files give six rows; the folder is row 0, so row 4 is "Счёт".
        val files = listOf("a" to "Акт", "b" to "Договор", "c" to "Накладная", "d" to "Счёт", "e" to "Чек")
        files.forEach { (id, name) -> disk.add(Attachment(id, "BUFFER", root, name, "pdf")) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, handlers.single { NavxId.DISK_BUFFER.id in it.navxIds }.getShareContent(ShareData.Text("Оплатить"), null))
            .commitNow()
        idleUntil { host.findViewById<View>(R.id.docview_share_select_list) != null && host.rows().size == 6 }

        host.rows()[4].performClick()
        val viewer = Robolectric.buildActivity(ViewerSliderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { viewer.page()?.view != null }
        // открыт первый загруженный файл: файлы перед ним догружены, он остаётся открытым
        assertEquals(listOf("Счёт.pdf", 2, 4), listOf(viewer.page()!!.args.title, viewer.currentPosition, viewer.thumbnails().adapter!!.itemCount))
        // Clicking the first thumbnail makes the slider load backwards: the folder is skipped and
        // "Акт" is added, so all five files remain, with "Договор" at position 1.
        viewer.thumbnails().getChildAt(0).performClick()
        idleUntil { viewer.page()?.args?.title == "Договор.pdf" }
        // назад догружены Архив и Акт: страницы - только файлы, по порядку папки
        assertEquals(files.map { "${it.second}.pdf" }, viewer.sliderManager.observeItems().blockingFirst().map { it.title })
        assertEquals(1, viewer.currentPosition)
    }

    /**
     * Looked up afresh each call, because the view may be recreated between steps.
     */
    private fun ViewerSliderActivity.thumbnails() = findViewById<RecyclerView>(ru.gardetra.sbis.viewer.R.id.viewer_slider_thumbnail_list)

    /**
     * Null until a page fragment is attached to the page container; the cast also yields null for
     * a fragment of another type.
     */
    private fun ViewerSliderActivity.page() =
        supportFragmentManager.findFragmentById(ru.gardetra.sbis.viewer.R.id.viewer_slider_page_container) as AttachmentViewerFragment?
}
