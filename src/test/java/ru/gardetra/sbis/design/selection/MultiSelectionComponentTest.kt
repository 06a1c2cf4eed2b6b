package ru.gardetra.sbis.design.selection

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.selection.ui.di.multi.DaggerMultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.multi.MultiHostViewModelModule
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat

@RunWith(RobolectricTestRunner::class)
class MultiSelectionComponentTest {

    private data class Item(override val id: String, override val title: String, override val counter: Int = 0) : SelectorItemModel

    private val items = listOf(Item("1", "Анна", 150), Item("2", "Борис"), Item("3", "Вера"), Item("blocked", "Архив"))

    @Test
    fun multiSelectionGraphSelectsAndReturnsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().apply {
            arguments = bundleOf(MultiHostViewModelModule.CUSTOMISATION_KEY to MultiSelectorCustomisation(2, "sel"))
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "selection").commitNow()
        var result: List<String>? = null
        activity.supportFragmentManager.setFragmentResultListener("sel", activity) { _, bundle ->
            result = bundle.getStringArrayList(MultiHostViewModelModule.RESULT_KEY)
        }
        val component = DaggerMultiSelectionComponent.factory().create(
            fragment, { query -> items.filter { it.title.contains(query) } }, { it.id != "blocked" }, CounterFormat.DEFAULT
        )
        val vm = component.getSelectionVm()
        assertSame(vm, component.getSelectionVm())
        assertEquals(false, vm.doneButton.isEnabled.value)
        assertEquals("99+", vm.items.value!!.first().second.counterText)

        assertFalse(vm.toggle(items[3]))
        assertTrue(vm.toggle(items[0]))
        assertTrue(vm.toggle(items[1]))
        assertFalse(vm.toggle(items[2]))
        assertEquals(true, vm.doneButton.isEnabled.value)
        assertEquals(listOf(items[3]), component.getFilterFunction().apply(items, "арх"))

        component.getFixedButtonListener().onButtonClick(activity, Unit)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "2"), result)
    }
}
