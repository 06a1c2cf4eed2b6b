/*
 * Tests the panel of chosen items in the recipient selection screen, and the layout of a folder
 * row. The first test feeds one person into RecipientControllerProvider and opens the screen
 * through the plugin manager's RecipientSelectionFeature. It selects that person by invoking the
 * list item's click action, then checks the panel row's name split and initials, and that its
 * cross empties the panel and disables done. The second test measures a folder row inflated on its
 * own and checks that the title is capped to leave room for its postfix.
 */
package ru.gardetra.sbis.design_selection

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionFeature
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedFolderItemBinding
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedPersonItemBinding
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

@RunWith(RobolectricTestRunner::class)
class SelectedItemBindingsTest {

    /**
     * Built from the application context, so inflated bindings get no activity theme and no
     * parent.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * RecipientControllerProvider holds recipients put into it across calls; resetting after each
     * test keeps one test's data out of the next.
     */
    @After
    fun resetRecipients() {
        RecipientControllerProvider.reset()
    }

    @Test
    fun selectedPersonShowsInThePanelAndItsCrossUnselectsIt() {
        // The recipient's name is given as one string; the panel must later show it split into
        // last name and first name.
        RecipientControllerProvider.putRecipients(null, listOf(RecipientViewModel(RecipientId(UUID.randomUUID()), "Иванова Анна")))
        val plugins = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container id is set on a plain FrameLayout so that the fragment transaction below
        // has a view to attach to.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val screen = plugins.getFeature(RecipientSelectionFeature::class.java)!!
            .createRecipientSelectionFragment(RecipientSelectionMenuConfig(maxSelectedCount = 5))
        // commitNow adds the fragment synchronously; idling then runs what it posted, so its child
        // content fragment exists when it is read next.
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the screen has anything other than exactly one child
        // fragment.
        val content = screen.childFragmentManager.fragments.single() as SelectionContentFragment
        // Calling the item's click action directly selects the only recipient without a touch
        // event; the idle afterwards lets the panel update.
        content.component!!.getListVM().items.value!!.single().item.options.clickAction!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val panel = screen.requireView().findViewById<LinearLayout>(R.id.design_selection_selected_panel)
        val person = DesignSelectionSelectedPersonItemBinding.bind(panel.getChildAt(0))
        assertEquals("Иванова" to "Анна", person.selectedPersonLastName.text.toString() to person.selectedPersonFirstName.text.toString())
        // The initials are the first letter of the first name followed by the first letter of the
        // last name.
        assertEquals("АИ", person.selectedPersonPhoto.initialsView.text.toString())

        // The cross unselects the person; with zero items chosen, the panel becomes GONE and the
        // done button is disabled.
        person.selectedPersonCloseIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(false, screen.requireView().findViewById<Button>(R.id.design_selection_done).isEnabled)
    }

    @Test
    fun postfixKeepsItsPlaceInNarrowRow() {
        val folder = DesignSelectionSelectedFolderItemBinding.inflate(inflater)
        folder.selectedFolderTitle.text = "Очень длинное название папки получателей"
        folder.selectedFolderTitlePostfix.text = " (12)"
        val wrapper = folder.selectedFolderTitleWrapper

        wrapper.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)

        // With a 200 px AT_MOST width, the title's maxWidth must equal 200 minus the postfix's
        // measured width, so a long title cannot push " (12)" out of the row.
        assertEquals(200 - folder.selectedFolderTitlePostfix.measuredWidth, folder.selectedFolderTitle.maxWidth)
    }

    private companion object {
        /**
         * Container id used for setContentView and the fragment transaction.
         */
        const val CONTAINER = 0x7f0e0013
    }
}
