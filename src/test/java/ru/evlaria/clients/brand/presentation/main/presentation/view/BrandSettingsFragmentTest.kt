/*
 * Drives the brand settings dialog through the real main activity under Robolectric. A long click
 * on the main navigation opens a dialog fragment whose only child is the settings screen. The
 * tests then set its host spinner and custom company UUID field and press proceed. A valid choice
 * is expected to save the host through Server and the UUID in the singleton component's shared
 * preferences, then dismiss the dialog. A malformed UUID is expected to raise a toast, save no
 * host and keep the screen attached.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.MainPlugin
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.network_native.httpclient.Server

@RunWith(RobolectricTestRunner::class)
class BrandSettingsFragmentTest {

    /**
     * Robolectric's paused main looper does not run posted tasks by itself, so this runs
     * everything queued so far. Fragment transactions and click handlers then finish before the
     * next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the activity with the settings fragment. The dialog is found by the settings class
     * name used as its tag, and single() fails the test unless the dialog hosts exactly one child
     * fragment.
     */
    private fun open(): Pair<MainActivity, BrandSettingsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The first idle lets the activity finish its startup transactions; this long click is
        // what opens the settings dialog.
        activity.findViewById<android.view.View>(ru.evlaria.clients.brand.sushitaym.R.id.main_navigation).performLongClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(BrandSettingsFragment::class.java.name) as DialogFragment
        return activity to dialog.childFragmentManager.fragments.single() as BrandSettingsFragment
    }

    @Test
    fun chosenStandAndCustomCompanyAreSavedAndTheDialogCloses() {
        val (activity, settings) = open()
        val view = settings.requireView()
        val hosts = view.findViewById<Spinner>(R.id.brand_settings_fragment_host_spinner)
        assertEquals(listOf("PROD", "FIX", "TEST"), (0 until hosts.count).map { hosts.getItemAtPosition(it) })
        // Position 2 is TEST in the list checked just above, which is why the saved host is
        // expected to be Server.Host.TEST.
        hosts.setSelection(2)
        idle()
        val uuid = "b57e4800-cd2d-11e1-9153-020ad3ab2283"
        view.findViewById<EditText>(R.id.brand_settings_fragment_custom_id_spp).setText(uuid)
        view.findViewById<SbisButton>(R.id.brand_settings_fragment_proceed_button).performClick()
        idle()

        assertEquals(Server.Host.TEST, Server.getSavedServerHost(activity))
        val preferences = MainPlugin.getSingletonComponent().sharedPreferences
        assertEquals(uuid, preferences.getString(BrandSettingsFragment.COMPANY_CUSTOM_SPP_UUID_KEY, null))
        // A null lookup under the same tag shows that the dialog was dismissed after saving.
        assertNull(activity.supportFragmentManager.findFragmentByTag(BrandSettingsFragment::class.java.name))
    }

    @Test
    fun wrongUuidIsRefusedAndNothingIsSaved() {
        val (activity, settings) = open()
        val view = settings.requireView()
        view.findViewById<EditText>(R.id.brand_settings_fragment_custom_id_spp).setText("not-a-uuid")
        view.findViewById<SbisButton>(R.id.brand_settings_fragment_proceed_button).performClick()
        idle()
        assertEquals("Некорректно введено значение UUID!!!", ShadowToast.getTextOfLatestToast())
        // Null means no host was saved, so the refusal comes before anything is written; isAdded
        // then confirms that the screen stayed open.
        assertNull(Server.getSavedServerHost(activity))
        assertTrue(settings.isAdded)
    }
}
