/*
 * Checks that input from a hardware barcode scanner reaches the codes selection sheet. Digits sent
 * at the same moment and closed by Enter become a new code in the NomCodesFragment's view model.
 * Keys typed slowly pass on to the dialog as ordinary key presses. setUp shows the sheet from
 * CatalogScreensFeature in a fresh FragmentActivity and idles the main looper, so the nested
 * fragments exist before codes or the dialog window are used. Keys are sent through the dialog
 * window's callback, the same path hardware keys take.
 */
package ru.gardetra.sbis.barcodereader

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.barcodereader_camera.BarcodeCaptureActivity
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class BarcodeScannerTest {

    /**
     * Read once per test instance from the application's plugin manager.
     */
    private val pluginManager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
    private lateinit var activity: FragmentActivity
    private lateinit var sheet: DialogFragment

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Starts from an empty CodesModel, so any code found later can only come from the scanned
        // keys.
        sheet = pluginManager.getFeature(CatalogScreensFeature::class.java)!!
            .codesSelectionFragment(CodesModel(null, null, emptyList()), true, "Сыр")
        sheet.show(activity.supportFragmentManager, "codes")
        // show commits the fragment transaction asynchronously, so the looper is idled to create
        // the dialog and its child fragments.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Walks from the sheet to its single child fragment and then to the NomCodesFragment inside
     * it. single() throws if that structure differs.
     */
    private val codes
        get() = sheet.childFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<NomCodesFragment>().single().viewModel.codes.value

    /** Нажатие и отпускание [key] в момент [time] через окно листа кодов. */
    private fun press(key: Int, time: Long = 0) {
        // Goes through the window callback rather than a view, so the key handling at the window
        // level is what gets tested.
        val window = sheet.requireDialog().window!!.callback
        // Down and up share one event time, and that time is what the scanner detection compares
        // between keys.
        window.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, key, 0))
        window.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, key, 0))
    }

    @Test
    fun scannerKeysAndEnterInTheCodesSheetBecomeANewCode() {
        // The barcode feature registered in the app is this module's implementation, so the key
        // handling below is the one being tested.
        assertTrue(pluginManager.getFeature(BarcodeFeature::class.java) is BarcodeFeatureImpl)

        "4601234567893".forEach { press(KeyEvent.KEYCODE_0 + (it - '0')) }
        // Every digit above was sent at time 0, as fast as a scanner types. Each key code is
        // KEYCODE_0 plus the digit, which works because KEYCODE_0 to KEYCODE_9 are consecutive.
        // Enter closes the sequence, and the looper idle lets the result reach the view model.
        press(KeyEvent.KEYCODE_ENTER)
        ShadowLooper.idleMainLooper()

        // The thirteen digits are recognised as one EAN13 code.
        assertEquals(listOf(PartyAndCode("4601234567893", BarcodeType.EAN13)), codes)
        // The scan button is visible, and tapping it starts the camera capture activity for a
        // result.
        sheet.requireView().findViewById<View>(R.id.scan_btn).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertEquals(BarcodeCaptureActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun slowlyTypedKeysAreNotACodeAndReachTheWindow() {
        val seen = mutableListOf<Int>()
        // The listener returns false, so it only records key downs and does not consume them.
        sheet.requireDialog().setOnKeyListener { _, key, event -> if (event.action == KeyEvent.ACTION_DOWN) seen += key; false }

        press(KeyEvent.KEYCODE_1, 0)
        // 500 ms between keys is too slow for a scanner, so no sequence is formed.
        press(KeyEvent.KEYCODE_2, 500)
        press(KeyEvent.KEYCODE_ENTER, 1000)

        assertEquals(emptyList<PartyAndCode>(), codes)
        // Every key, Enter included, still reached the dialog instead of being swallowed.
        assertEquals(listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER), seen)
    }
}
