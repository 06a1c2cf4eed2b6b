/*
 * Robolectric tests of WorkPlaceListFragment hosted in a bare FragmentActivity. show() builds the
 * fragment from two work places, adds it to the content container and idles the looper, and each
 * test then drives the rows of R.id.queue_list_work_place_list. A row click is expected to deliver
 * the chosen place through the fragment-result API under WorkPlaceListStore.REQUEST_KEY and remove
 * the fragment. A blank queue name hides the row subtitle, and removing the fragment leaves no
 * observer on its view lifecycle.
 */
package ru.gardetra.sbis.queue_list

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

@RunWith(RobolectricTestRunner::class)
class WorkPlaceListControllerTest {

    /**
     * The second place's queue name is a single space, so it counts as blank in the subtitle
     * check.
     */
    private val places = listOf(QueueWorkPlace(1, "Касса 1", "Общая"), QueueWorkPlace(2, "Касса 2", " "))

    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(): WorkPlaceListFragment = WorkPlaceListFragment.newInstance(places).also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clickOnWorkPlaceReturnsItAndCloses() {
        var result: Bundle? = null
        // The listener is registered before the fragment is shown and keeps the delivered bundle
        // for the assertion below.
        activity.supportFragmentManager.setFragmentResultListener(WorkPlaceListStore.REQUEST_KEY, activity) { _, bundle -> result = bundle }
        val fragment = show()
        val rows = fragment.requireView().findViewById<ViewGroup>(R.id.queue_list_work_place_list)

        // Index 1 is the second place, so the bundle must hold places[1].
        rows.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(places[1], BundleCompat.getParcelable(result!!, WorkPlaceListStore.RESULT_WORK_PLACE, QueueWorkPlace::class.java))
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }

    @Test
    fun blankQueueNameHidesRowSubtitle() {
        val rows = show().requireView().findViewById<ViewGroup>(R.id.queue_list_work_place_list)

        val subtitle = { row: Int -> rows.getChildAt(row).findViewById<View>(R.id.queue_list_work_place_item_subtitle) }

        assertTrue(subtitle(0).isVisible)
        assertFalse(subtitle(1).isVisible)
    }

    @Test
    fun viewObserverGoesAwayWithTheFragment() {
        val fragment = show()

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        assertFalse(fragment.viewLifecycleOwnerLiveData.hasObservers())
    }
}
