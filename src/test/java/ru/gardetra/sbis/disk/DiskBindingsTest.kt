/*
 * Checks that inflating the vertical header binding into a parent with attach set to true yields
 * the generated Impl class. It also checks that the root added to the parent is tagged with that
 * same binding instance, so DataBindingUtil returns it instead of creating another.
 */
package ru.gardetra.sbis.disk

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.databinding.DocviewVerticalHeaderItemBinding
import ru.gardetra.sbis.disk.databinding.DocviewVerticalHeaderItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class DiskBindingsTest {

    @Test
    fun headerRowAttachedToParentIsBoundOnce() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // With attachToParent true the root becomes the parent's child 0, which getChildAt(0)
        // reads below.
        val binding = DocviewVerticalHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        assertTrue(binding is DocviewVerticalHeaderItemBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<DocviewVerticalHeaderItemBinding>(parent.getChildAt(0)))
    }
}
