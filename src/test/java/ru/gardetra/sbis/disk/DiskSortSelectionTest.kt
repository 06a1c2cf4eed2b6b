package ru.gardetra.sbis.disk

import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.di.DaggerDiskSortSelectionDIComponent
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController

@RunWith(RobolectricTestRunner::class)
class DiskSortSelectionTest {

    @Test
    fun choosingAnotherSortReturnsItAsFragmentResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "sort").commitNow()
        val results = mutableListOf<String?>()
        activity.supportFragmentManager.setFragmentResultListener("sort_key", activity) { _, bundle ->
            results += bundle.getString(DiskSortSelectionController.RESULT_SORT_TYPE)
        }
        val controller = DaggerDiskSortSelectionDIComponent.factory()
            .create(fragment, DiskSortSelectionConfig(AttachmentListSortType.BY_MODIFY_DATE), "sort_key")
            .getController()
        val root = LinearLayout(activity)

        controller.onViewCreated(root)
        (root.getChildAt(1) as CheckedTextView).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("BY_NAME"), results)
        assertEquals(listOf(false, true), (0 until root.childCount).map { (root.getChildAt(it) as CheckedTextView).isChecked })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("sort"))
    }

    @Test
    fun choosingTheCurrentSortClosesWithoutResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "sort").commitNow()
        val results = mutableListOf<String?>()
        activity.supportFragmentManager.setFragmentResultListener("sort_key", activity) { _, bundle ->
            results += bundle.getString(DiskSortSelectionController.RESULT_SORT_TYPE)
        }
        val controller = DaggerDiskSortSelectionDIComponent.factory()
            .create(fragment, DiskSortSelectionConfig(AttachmentListSortType.BY_NAME), "sort_key")
            .getController()

        controller.onSortSelected(AttachmentListSortType.BY_NAME)
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<String?>(), results)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("sort"))
    }
}
