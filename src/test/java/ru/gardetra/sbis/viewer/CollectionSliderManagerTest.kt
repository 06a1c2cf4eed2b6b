/*
 * Robolectric tests for the image slider activity opened through ViewerSliderFeature. When photos
 * are given, the selected one is shown as a page fragment, and thumbnails both reflect and change
 * the selection. With no photos, a no-data stub is shown instead. open() builds the intent from
 * the photos and start position, sets up the activity, then drains the main looper so pending
 * fragment transactions and list layout have run before any assertion.
 */
package ru.gardetra.sbis.viewer

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBinding
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderFeature
import ru.gardetra.sbis.viewer.impl.image.ImageViewerFragment
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.showcase.gallery.contract.GalleryPhotoViewerArgs

@RunWith(RobolectricTestRunner::class)
class CollectionSliderManagerTest {

    private fun open(vararg photos: GalleryPhotoViewerArgs, position: Int = 0): ViewerSliderActivity {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        val intent = app.pluginManager.getFeature(ViewerSliderFeature::class.java)!!
            .createViewerSliderIntent(app, ViewerSliderArgs(photos.toList(), position))
        return Robolectric.buildActivity(ViewerSliderActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun hostShowsSelectedImageAndThumbnailsSwitchPages() {
        val activity = open(GalleryPhotoViewerArgs("Зал", "https://localhost/a.jpg"),
            GalleryPhotoViewerArgs("Зал", "https://localhost/b.jpg"), position = 1)
        // The fragment in the page container is cast to ImageViewerFragment. The cast fails the
        // test if there is no page or it is of another type.
        fun page() = (activity.supportFragmentManager.findFragmentById(R.id.viewer_slider_page_container) as ImageViewerFragment).args.imageUrl
        // Returns the child indices whose selection view is visible. It only sees laid-out
        // children, which with two items is all of them.
        fun selected(list: RecyclerView) = (0 until list.childCount)
            .filter { DataBindingUtil.getBinding<ViewerSliderThumbnailListItemBinding>(list.getChildAt(it))!!.viewerSliderThumbnailSelection.visibility == View.VISIBLE }
        val list = activity.findViewById<RecyclerView>(R.id.viewer_slider_thumbnail_list)
        assertEquals("https://localhost/b.jpg", page())
        assertEquals(2, list.childCount)
        // Start position 1 shows b.jpg and marks only the second thumbnail as selected.
        assertEquals(listOf(1), selected(list))

        // A click on the first thumbnail must switch the page. Idling lets the fragment swap and
        // the rebind of the list finish.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://localhost/a.jpg", page())
        // Exactly one thumbnail is selected afterwards, so the previous selection was cleared.
        assertEquals(listOf(0), selected(list))
    }

    @Test
    fun emptySliderShowsNoDataStubWithoutPageOrThumbnails() {
        val activity = open()
        val stub = activity.findViewById<StubView>(R.id.viewer_slider_stub)
        assertEquals(View.VISIBLE, stub.visibility)
        // The stub's message must equal the no-data string resource.
        assertEquals(activity.getString(R.string.viewer_slider_stub_no_data), stub.messageView.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewer_slider_thumbnail_list).visibility)
        // No page fragment is added when the photo list is empty.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.viewer_slider_page_container))
    }
}
