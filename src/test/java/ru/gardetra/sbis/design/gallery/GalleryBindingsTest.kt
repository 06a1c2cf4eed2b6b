/*
 * Checks that the gallery media item layout, inflated with a plain LayoutInflater, can be bound
 * afterwards with DataBindingUtil.bind and gets the generated implementation class.
 */
package ru.gardetra.sbis.design.gallery

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryMediaItemBinding
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryMediaItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class GalleryBindingsTest {

    @Test
    fun mediaItemViewIsBoundByGalleryMapper() {
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.design_gallery_media_item, null, false)
        // bind finds the binding class through the app's mapper from the view's layout tag; a null
        // result or any other class fails the check.
        assertTrue(DataBindingUtil.bind<DesignGalleryMediaItemBinding>(view) is DesignGalleryMediaItemBindingImpl)
    }
}
