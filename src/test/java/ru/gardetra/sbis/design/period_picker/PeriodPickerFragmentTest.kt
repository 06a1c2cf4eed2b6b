/*
 * Hosts the large period picker fragment in a Robolectric FragmentActivity and checks a single-day
 * pick from start to finish. The fragment is created with a request key and a result key. A day
 * click on its root PeriodPickerView should post a SbisPeriodPickerRange under the result key to
 * the listener registered for the request key, and the fragment should then remove itself from the
 * content container.
 */
package ru.gardetra.sbis.design.period_picker

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView
import ru.gardetra.sbis.design.period_picker.view.utils.dateOf

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class PeriodPickerFragmentTest {

    @Test
    fun pickedDayIsReturnedToOpener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: SbisPeriodPickerRange? = null
        // The listener is keyed by "pick" and reads the range from "period"; both names match the
        // arguments later passed to newInstance.
        activity.supportFragmentManager.setFragmentResultListener("pick", activity) { _, bundle ->
            result = bundle.getParcelable("period")
        }
        val fragment = PeriodPickerFragment.newInstance("pick", "period", SbisPeriodPickerSelectionType.Single)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        (fragment.requireView() as PeriodPickerView).dayClicked(dateOf(2024, Calendar.JULY, 9))
        // Draining the main looper runs posted work, so result delivery and fragment removal are
        // finished before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // In Single mode, one click is expected to give a range whose start and end are the same
        // day.
        assertEquals(SbisPeriodPickerRange(dateOf(2024, Calendar.JULY, 9), dateOf(2024, Calendar.JULY, 9)), result)
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
