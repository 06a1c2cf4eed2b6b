/*
 * Tests the thumbnail item layout's data binding on its own. The item's isSelected flag must show
 * the selection view, and a click on the root must report the item's position to the view model's
 * selectedPosition. Both variables are set and executePendingBindings is called before reading,
 * because bindings would otherwise be applied later.
 */
package ru.gardetra.sbis.viewer

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBinding
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel

@RunWith(RobolectricTestRunner::class)
class ViewerThumbnailBindingTest {

    @Test
    fun thumbnailShowsSelectionAndOpensItsFile() {
        val binding = DataBindingUtil.inflate<ViewerSliderThumbnailListItemBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.viewer_slider_thumbnail_list_item, null, false
        )
        val vm = ThumbnailListViewModel()
        // The item is at position 3, so the click must report 3.
        binding.setVariable(BR.ThumbnailListItem, ThumbnailListItem(3, null, isSelected = true))
        binding.setVariable(BR.viewModel, vm)
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.viewerSliderThumbnailSelection.visibility)
        binding.root.performClick()
        assertEquals(3, vm.selectedPosition.value)
    }
}
