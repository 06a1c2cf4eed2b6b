/*
 * Tests the attachments upload manager taken from the app's plugin manager, working with the file
 * loader from AttachmentsLoadingPlugin's component. Server callbacks are simulated by calling the
 * loader directly. Each test writes a fresh cache file, starts an upload, subscribes to its state
 * stream with test(), then feeds progress, completion, an error or a login. It then checks the
 * emitted states and that the loader's queue is empty again.
 */
package ru.gardetra.sbis.attachments

import android.net.Uri
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.attachments.loading.decl.AttachmentLoadingState
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

@RunWith(RobolectricTestRunner::class)
class AttachmentsLoadingTest {

    /**
     * Read on each access, cast to the app class that holds the plugin manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    private val manager: AttachmentsLoadingManager
        get() = checkNotNull(app.pluginManager.getFeature(AttachmentsLoadingManager::class.java))

    /**
     * A random name keeps files from different tests apart. The written text sets the size the
     * loader queues.
     */
    private fun newFile(text: String) = File(app.cacheDir, "upload-${UUID.randomUUID()}.txt").apply { writeText(text) }

    @Test
    fun uploadReportsProgressAndDiskFile() {
        val loader = AttachmentsLoadingPlugin.getComponent().getFileLoader().get()
        val loadId = checkNotNull(manager.startUpload(Uri.fromFile(newFile("12345"))))
        val states = manager.observe(loadId).test()
        val diskUuid = UUID.randomUUID()

        // The queued size is the file length in bytes: "12345" gives 5.
        assertEquals(5L, loader.queuedLoads()[loadId])
        loader.onServerProgress(loadId, 40)
        loader.onServerDone(loadId, diskUuid)

        // The stream starts with InProgress(0) before any server callback, then the reported 40,
        // then Done with the disk UUID, and it completes after Done.
        states.assertValues(
            AttachmentLoadingState.InProgress(0),
            AttachmentLoadingState.InProgress(40),
            AttachmentLoadingState.Done(diskUuid)
        ).assertComplete()
        // A finished load leaves the loader's queue.
        assertEquals(emptyMap<UUID, Long>(), loader.queuedLoads())
    }

    @Test
    fun failedUploadGetsUserMessageAndMissingFileIsNotQueued() {
        val loader = AttachmentsLoadingPlugin.getComponent().getFileLoader().get()
        val loadId = checkNotNull(manager.startUpload(Uri.fromFile(newFile("x"))))
        val states = manager.observe(loadId).test()

        loader.onServerError(loadId, 1)

        // Index 0 is the initial InProgress(0), so the failure is the second value. Server error
        // code 1 is turned into a readable user message rather than passed on as a code.
        states.assertValueAt(1, AttachmentLoadingState.Failed("Нет соединения с интернетом"))
        // A Uri to a file that does not exist gives no load id at all.
        assertNull(manager.startUpload(Uri.fromFile(File(app.cacheDir, "missing.txt"))))
    }

    @Test
    fun anotherUserSigningInCancelsTheQueuedUploads() {
        // Logs out and adds a fresh account, so the login below is a different user signing in
        // while an upload is queued.
        val auth = AuthService.instance().apply { logout(); addAccount("anna", "Secret12") }
        val loader = AttachmentsLoadingPlugin.getComponent().getFileLoader().get()
        val loadId = checkNotNull(manager.startUpload(Uri.fromFile(newFile("abc"))))
        val states = manager.observe(loadId).test()

        auth.login("anna", "Secret12")

        // The queued upload ends as Cancelled and its stream completes, with nothing left in the
        // loader's queue.
        states.assertValues(AttachmentLoadingState.InProgress(0), AttachmentLoadingState.Cancelled).assertComplete()
        assertEquals(emptyMap<UUID, Long>(), loader.queuedLoads())
    }
}
