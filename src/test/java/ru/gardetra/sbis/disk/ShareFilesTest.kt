/*
 * Tests of the files() extension on ShareData, which turns shared content into a list of uri
 * strings. Given file uris come first unchanged, and shared text follows as a "Новый документ.txt"
 * file. Text that is a link becomes an InternetShortcut file named after its host, and a contact
 * yields an empty list. The String.file helper turns a returned uri back into a File through its
 * path, so its name and content can be read.
 */
package ru.gardetra.sbis.disk

import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.disk.share.share_handler.files
import ru.gardetra.sbis.toolbox_decl.share.ShareData

@RunWith(RobolectricTestRunner::class)
class ShareFilesTest {

    private fun String.file() = File(checkNotNull(Uri.parse(this).path))

    @Test
    fun sharedTextBecomesTextFileAfterTheSharedFiles() {
        val uris = ShareData.Files(listOf("content://docs/1"), text = "Счёт на оплату").files()

        assertEquals("content://docs/1", uris[0])
        assertEquals("Новый документ.txt", uris[1].file().name)
        assertEquals("Счёт на оплату", uris[1].file().readText())
    }

    @Test
    fun sharedLinkBecomesLinkFileNamedAfterHost() {
        val uri = ShareData.Text("https://localhost/docs/1").files().single()

        assertEquals("localhost.url", uri.file().name)
        assertEquals("[InternetShortcut]\nURL=https://localhost/docs/1\n", uri.file().readText())
        assertEquals(emptyList<String>(), ShareData.Contact("content://contacts/1").files())
    }
}
