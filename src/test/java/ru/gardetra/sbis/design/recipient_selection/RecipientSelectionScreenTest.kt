package ru.gardetra.sbis.design.recipient_selection

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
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
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionItem
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionScreenTest {

    @After
    fun resetRecipients() {
        RecipientSelectionPlugin.customizationOptions.recipients = { emptyList() }
    }

    @Test
    fun selectionScreenFromThePluginSearchesSelectsAndReturnsTheChosen() {
        val anna = RecipientSelectionItem(UUID.randomUUID(), "Анна")
        val boris = RecipientSelectionItem(UUID.randomUUID(), "Борис")
        RecipientSelectionPlugin.customizationOptions.recipients = { query -> listOf(anna, boris).filter { query in it.name } }
        val plugins = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val results = plugins.getFeature(RecipientSelectionResultManager::class.java)!!.getSelectionResultObservable().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val screen = plugins.getFeature(RecipientSelectionFeature::class.java)!!
            .createRecipientSelectionFragment(RecipientSelectionMenuConfig(maxSelectedCount = 5))
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val content = screen.childFragmentManager.fragments.single() as SelectionContentFragment
        val list = content.component!!.getListVM()
        fun titles() = list.items.value!!.map { (it.item.data as SelectionItem).title }
        assertEquals(listOf("Анна", "Борис"), titles())

        content.requireView().findViewById<EditText>(R.id.design_selection_content_search).setText("Бор")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Борис"), titles())

        list.items.value!!.single().item.options.clickAction!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Анна", "Борис"), titles())
        screen.requireView().findViewById<Button>(R.id.design_selection_done).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(boris.uuid), results.values().last().recipients)
        assertEquals(null, activity.supportFragmentManager.findFragmentById(CONTAINER))
    }

    private companion object {
        const val CONTAINER = 0x7f0e0011
    }
}
