/*
 * Drives the selection view model behind the recipient menu, with a limit of two, through the
 * menu's selectionViewModel instead of its views. Three recipients are put into the static
 * provider and mirrored as RecipientSelectionItem values with the same uuid and name, so toggle
 * calls match the loaded list. The test checks the limit, the done button state, the order of
 * selectedItems, and that search results keep their selection marks.
 */
package ru.gardetra.sbis.design.selection

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionItem
import ru.gardetra.sbis.design.recipient_selection.ui.menu.RecipientSelectionMenuFactory
import ru.gardetra.sbis.design_selection.ui.menu.SelectionMenuFragment
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

@RunWith(RobolectricTestRunner::class)
class MultiSelectionComponentTest {

    /**
     * Random ids are made per instance, and JUnit builds a fresh instance for each test.
     */
    private val recipients = listOf("Анна", "Борис", "Вера").map { RecipientViewModel(RecipientId(UUID.randomUUID()), it) }
    private val items = recipients.map { RecipientSelectionItem(it.id.uuid, it.name) }

    @After
    fun resetRecipients() {
        RecipientControllerProvider.reset()
    }

    @Test
    fun menuSelectionKeepsLimitAndDoneButton() {
        RecipientControllerProvider.putRecipients(null, recipients)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val menu = RecipientSelectionMenuFactory.createRecipientSelectionMenuFragment(RecipientSelectionMenuConfig(maxSelectedCount = 2))
        menu.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val vm = (menu as SelectionMenuFragment).selectionViewModel
        // The done button is expected to be disabled while nothing is selected.
        assertEquals(false, vm.doneButton.isEnabled.value)

        // toggle is expected to return true when the change is applied and false when the limit of
        // two blocks a third pick.
        assertTrue(vm.toggle(items[0]))
        assertTrue(vm.toggle(items[1]))
        assertFalse(vm.toggle(items[2]))
        assertEquals(true, vm.doneButton.isEnabled.value)
        // Deselecting Анна frees a slot, so Вера can then be added; selectedItems is expected in
        // selection order.
        assertTrue(vm.toggle(items[0]))
        assertTrue(vm.toggle(items[2]))
        assertEquals(listOf(items[1], items[2]), vm.selectedItems)

        // Searching "Бор" is expected to leave only Борис, still marked as selected.
        vm.search("Бор")
        assertEquals(listOf(items[1] to true), vm.items.value!!.map { (item, meta) -> item to meta.isSelected })
    }
}
