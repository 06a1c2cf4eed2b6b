/*
 * Walks the full recipient selection screen obtained from the RecipientSelectionFeature plugin.
 * The root list holds the folder Продажи and Борис, and the folder holds Анна. The screen is added
 * to a FrameLayout container in a Robolectric activity, and the test searches, opens the folder,
 * selects two people and presses done. Items are read from the list view model of the
 * SelectionContentFragment nested in the screen's child fragment manager. Clicks invoke each
 * item's clickAction directly rather than touching rows, and the final result comes from the
 * result manager's observable.
 */
package ru.gardetra.sbis.design.recipient_selection

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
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
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionFeature
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionScreenTest {

    @After
    fun resetRecipients() {
        RecipientControllerProvider.reset()
    }

    @Test
    fun selectionScreenFromThePluginSearchesOpensFoldersSelectsAndReturnsTheChosen() {
        val sales = RecipientViewModel(RecipientId(UUID.randomUUID(), isFolder = true), "Продажи")
        val anna = RecipientViewModel(RecipientId(UUID.randomUUID()), "Анна")
        val boris = RecipientViewModel(RecipientId(UUID.randomUUID()), "Борис")
        // Data has two levels: a null parent gives the root list, and sales.id gives the folder's
        // contents.
        RecipientControllerProvider.putRecipients(null, listOf(sales, boris))
        RecipientControllerProvider.putRecipients(sales.id, listOf(anna))
        val plugins = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val results = plugins.getFeature(RecipientSelectionResultManager::class.java)!!.getSelectionResultObservable().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity content is replaced by a plain container carrying the companion's id, so
        // the transaction below has a target.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val screen = plugins.getFeature(RecipientSelectionFeature::class.java)!!
            .createRecipientSelectionFragment(RecipientSelectionMenuConfig(maxSelectedCount = 5))
        // commitNow adds the screen synchronously; the looper is then drained so work posted
        // during creation has run before the first read.
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // These helpers look up the content fragment and its list again on every call, so they
        // follow the current folder and search.
        fun content() = screen.childFragmentManager.findFragmentById(R.id.design_selection_content_container) as SelectionContentFragment
        fun items() = content().component!!.getListVM().items.value!!
        fun titles() = items().map { (it.item.data as SelectionItem).title }
        // Simulates a click by invoking the item's clickAction; first() throws if no item has that
        // title.
        fun click(title: String) = items().first { (it.item.data as SelectionItem).title == title }.item.options.clickAction!!.invoke()
        // Simulates typing by setting the search field's text; each search is followed by idling
        // so the list can settle.
        fun search(query: String) = content().requireView().findViewById<EditText>(R.id.design_selection_content_search).setText(query)
        val stub = { content().requireView().findViewById<TextView>(R.id.design_selection_content_stub) }
        assertEquals(listOf("Продажи", "Борис"), titles())
        assertEquals(View.GONE, stub().visibility)

        // ничего не найдено - заглушка вместо пустого списка
        search("Яна")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), titles())
        assertEquals(View.VISIBLE to "Ничего не найдено", stub().visibility to stub().text.toString())

        search("Бор")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Борис"), titles())
        // Selecting Борис from the search results is expected to bring back the full root list,
        // with Продажи first.
        click("Борис")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Продажи", "Борис"), titles())

        // папка открывается своим списком
        click("Продажи")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Анна"), titles())
        // Анна is selected inside the folder, and Борис's earlier selection is expected to be
        // kept.
        click("Анна")
        shadowOf(Looper.getMainLooper()).idle()
        screen.requireView().findViewById<Button>(R.id.design_selection_done).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The order follows the order of selection: Борис first, then Анна.
        assertEquals(listOf(boris.id.uuid, anna.id.uuid), results.values().last().recipients)
        // After done, the screen is expected to have removed itself from the container.
        assertEquals(null, activity.supportFragmentManager.findFragmentById(CONTAINER))
    }

    /**
     * CONTAINER is the id shared by the host FrameLayout and the add() transaction.
     */
    private companion object {
        const val CONTAINER = 0x7f0e0011
    }
}
