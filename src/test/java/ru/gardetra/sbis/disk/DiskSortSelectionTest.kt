/*
 * Robolectric tests for the Disk plugin's sort-selection panel. Each test builds a bare
 * FragmentActivity, gets DiskSortSelectionFeature from the application's plugin manager and adds
 * the panel it creates. It then checks which row is ticked, clicks one row and asserts what came
 * back through the fragment-result listener. It also asserts that the fragment tagged "sort" is
 * gone. chooseRow holds this shared setup, and the request key "sort_key" given to the factory
 * must match the listener's key, or no result could reach the list.
 */
package ru.gardetra.sbis.disk

import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionFeature
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController

@RunWith(RobolectricTestRunner::class)
class DiskSortSelectionTest {

    /** Открывает панель из фичи плагина Диска и нажимает строку [row]; результаты - в [results]. */
    private fun chooseRow(current: AttachmentListSortType, row: Int, results: MutableList<String?>): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The listener is registered before the panel is added, so nothing the click posts can be
        // missed; it stores the string under RESULT_SORT_TYPE, which may be null.
        activity.supportFragmentManager.setFragmentResultListener("sort_key", activity) { _, bundle ->
            results += bundle.getString(DiskSortSelectionController.RESULT_SORT_TYPE)
        }
        val feature = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(DiskSortSelectionFeature::class.java)
        )
        val panel = feature.createDiskSortSelectionFragment(DiskSortSelectionConfig(current), "sort_key")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel, "sort").commitNow()
        val root = panel.requireView() as LinearLayout
        // Rows are expected in a fixed order, modify date at child 0 and name at child 1, with
        // only the current sort checked: BY_NAME gives [false, true].
        assertEquals(
            listOf(current == AttachmentListSortType.BY_MODIFY_DATE, current == AttachmentListSortType.BY_NAME),
            (0 until root.childCount).map { (root.getChildAt(it) as CheckedTextView).isChecked }
        )
        (root.getChildAt(row) as CheckedTextView).performClick()
        // Idling the main looper runs whatever the click queued, so the result delivery and the
        // fragment removal are settled before the caller asserts.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun choosingAnotherSortReturnsItAsFragmentResult() {
        val results = mutableListOf<String?>()
        // Current sort is modify date and row 1 is the name sort, so exactly one result is
        // expected, the enum name "BY_NAME" as a plain string.
        val activity = chooseRow(AttachmentListSortType.BY_MODIFY_DATE, 1, results)

        assertEquals(listOf("BY_NAME"), results)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("sort"))
    }

    @Test
    fun choosingTheCurrentSortClosesWithoutResult() {
        val results = mutableListOf<String?>()
        // Row 1 is BY_NAME, the sort already current, so the panel is expected to close without
        // sending any result.
        val activity = chooseRow(AttachmentListSortType.BY_NAME, 1, results)

        assertEquals(emptyList<String?>(), results)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("sort"))
    }
}
