/*
 * Checks three helpers from the mvvm package. The argument delegate reads values from a Fragment's
 * arguments bundle. StatefulProperty stores a value in a StatefulViewModel's saved state under the
 * property's name. ViewModelFactory returns whatever instance its Provider supplies.
 */
package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.core.os.bundleOf
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MvvmDelegatesTest {

    /**
     * Only title declares a default, so the count key, which the test never puts in the bundle, is
     * expected to read as null.
     */
    class ArgsFragment : Fragment() {
        val title: String by argument("title", "none")
        val count: Int? by argument("count")
    }

    /**
     * Model adds nothing to StatefulViewModel; it only gives the tests a concrete subclass to
     * construct with a fresh SavedStateHandle.
     */
    class Model(handle: SavedStateHandle) : StatefulViewModel(handle)

    @Test
    fun fragmentArgumentsAreRead() {
        val fragment = ArgsFragment().apply { arguments = bundleOf("title" to "hello") }

        assertEquals("hello", fragment.title)
        assertEquals(null, fragment.count)
    }

    @Test
    fun statefulPropertyReadsBackWhatItWrote() {
        val model = Model(SavedStateHandle())
        val other = Model(SavedStateHandle())
        // The property is bound to model, while the calls below pass other as the receiver. The
        // asserts show that the value still lands in model's state, under the key the lambda
        // returns for the property, which here is its name.
        val property = StatefulProperty(model, { it.name }, "default")
        val prop = Model::state

        property.setValue(other, prop, "written")

        assertEquals("written", property.getValue(other, prop))
        assertEquals("written", model.state[prop.name])
    }

    @Test
    fun factoryGivesProviderInstance() {
        val instance = Model(SavedStateHandle())
        val factory = ViewModelFactory(Provider { instance })

        // The class asked for is the base ViewModel, and the very instance from the Provider must
        // come back.
        assertSame(instance, factory.create(ViewModel::class.java))
    }
}
