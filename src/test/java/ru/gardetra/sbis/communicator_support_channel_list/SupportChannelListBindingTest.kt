/*
 * DataBindingUtil picks the binding class through the app's generated mapper, so this is-check
 * fails unless that mapper covers the support channel list item layout.
 */
package ru.gardetra.sbis.communicator_support_channel_list

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator_support_channel_list.databinding.CommunicatorSupportChannelListItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class SupportChannelListBindingTest {

    @Test
    fun channelItemLayoutIsBoundThroughTheAppMapper() {
        // A null parent with attachToParent false inflates the layout on its own.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.communicator_support_channel_list_item, null, false
        )
        // A null binding fails this check too.
        assertTrue(binding is CommunicatorSupportChannelListItemBindingImpl)
    }
}
