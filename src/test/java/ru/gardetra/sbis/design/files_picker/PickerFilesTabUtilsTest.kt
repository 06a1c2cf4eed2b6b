/*
 * Checks two picker files tab helpers: mapToPickedItems keeps each Uri as its string in input
 * order, and isWithoutDisk is true with every Files flag off but false once only the buffer flag
 * is on.
 */
package ru.gardetra.sbis.design.files_picker

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.picker_files_tab.utils.isWithoutDisk
import ru.gardetra.sbis.design.picker_files_tab.utils.mapToPickedItems

@RunWith(RobolectricTestRunner::class)
class PickerFilesTabUtilsTest {

    @Test
    fun urisBecomeLocalFiles() {
        // Both a content Uri and a file Uri keep their full string.
        val items = listOf(Uri.parse("content://media/1"), Uri.parse("file:///sdcard/a.txt")).mapToPickedItems()

        assertEquals(listOf("content://media/1", "file:///sdcard/a.txt"), items.map { it.uri })
    }

    @Test
    fun onlyBufferEnabledStillHasDisk() {
        // Five positional flags, all off; the copy below switches on only isBufferEnabled.
        val none = SbisFilesPickerTab.Files(false, false, false, false, false)

        assertTrue(none.isWithoutDisk())
        assertFalse(none.copy(isBufferEnabled = true).isWithoutDisk())
    }
}
