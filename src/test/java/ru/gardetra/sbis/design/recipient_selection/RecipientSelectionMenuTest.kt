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
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionItem
import ru.gardetra.sbis.design.recipient_selection.ui.menu.RecipientSelectionMenuFactory
import ru.gardetra.sbis.design_selection.ui.menu.SelectionMenuFragment

@RunWith(RobolectricTestRunner::class)
class RecipientSelectionMenuTest {

    @After
    fun resetRecipients() {
        RecipientSelectionPlugin.customizationOptions.recipients = { emptyList() }
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun chosenRecipientReachesResultManager() {
        val anna = RecipientSelectionItem(UUID.randomUUID(), "Анна")
        RecipientSelectionPlugin.customizationOptions.recipients = { listOf(anna, RecipientSelectionItem(UUID.randomUUID(), "Борис")) }
        val manager = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(RecipientSelectionResultManager::class.java)
        )
        val results = manager.getSelectionResultObservable().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val menu = RecipientSelectionMenuFactory.createRecipientSelectionMenuFragment(RecipientSelectionMenuConfig(maxSelectedCount = 1))
        menu.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val views = (menu as SelectionMenuFragment).requireView().all()
        views.filterIsInstance<CheckBox>().first { it.text == "Анна" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        views.filterIsInstance<Button>().first { it !is CheckBox }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(anna.uuid), results.values().last().recipients)
    }
}
