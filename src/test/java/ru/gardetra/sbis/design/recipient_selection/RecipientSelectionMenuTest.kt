/*
 * Opens the recipient selection menu with a limit of one inside a Robolectric FragmentActivity and
 * drives it through its real views. Recipients come from the static RecipientControllerProvider,
 * clicks go to check boxes found by their title, and the done button sends the choice. The result
 * is read from the RecipientSelectionResultManager feature in the application's plugin manager;
 * its observable is subscribed before the menu opens.
 */
package ru.gardetra.sbis.design.recipient_selection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design.recipient_selection.ui.menu.RecipientSelectionMenuFactory
import ru.gardetra.sbis.design_selection.ui.menu.SelectionMenuFragment
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionMenuTest {

    /**
     * The provider holds recipients in static state, so it is reset after each test to stop lists
     * leaking into the next one.
     */
    @After
    fun resetRecipients() {
        RecipientControllerProvider.reset()
    }

    /**
     * Returns the view and all its descendants depth-first, the view itself first, so check boxes
     * and buttons can be found anywhere in the menu.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun chosenRecipientReachesResultManager() {
        val anna = RecipientViewModel(RecipientId(UUID.randomUUID()), "Анна")
        // A null parent sets the top-level list, here Анна and Борис.
        RecipientControllerProvider.putRecipients(null, listOf(anna, RecipientViewModel(RecipientId(UUID.randomUUID()), "Борис")))
        val manager = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(RecipientSelectionResultManager::class.java)
        )
        // Subscribed before the menu opens, so the result emitted on done is recorded.
        val results = manager.getSelectionResultObservable().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val menu = RecipientSelectionMenuFactory.createRecipientSelectionMenuFragment(RecipientSelectionMenuConfig(maxSelectedCount = 1))
        menu.show(activity.supportFragmentManager)
        // Idling the looper lets the dialog fragment create its view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        // These local helpers scan the view tree again on every call, so each assertion sees the
        // views as they are at that moment.
        fun views() = (menu as SelectionMenuFragment).requireView().all()
        fun box(title: String) = views().filterIsInstance<CheckBox>().first { it.text == title }
        box("Анна").performClick()
        // второй при лимите в один не отмечается ни в модели, ни на экране
        box("Борис").performClick()
        assertEquals(listOf(true, false), listOf(box("Анна").isChecked, box("Борис").isChecked))
        // CheckBox is itself a Button, so it is excluded; the first remaining Button is treated as
        // the done button.
        views().filterIsInstance<Button>().first { it !is CheckBox }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only Анна's uuid is expected in the last emitted result.
        assertEquals(listOf(anna.id.uuid), results.values().last().recipients)
    }
}
