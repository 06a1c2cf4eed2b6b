/*
 * Inflates the contact-visibility menu row through data binding. It checks that the row's text
 * follows itemText and that its check mark follows isChecked.
 */
package ru.gardetra.sbis.my_profile

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.my_profile.databinding.MyProfileItemContactVisibilityBinding

@RunWith(RobolectricTestRunner::class)
class ContactVisibilityBindingTest {

    @Test
    fun checkMarkShownOnlyForCheckedItemAndKeepsItsPlace() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<MyProfileItemContactVisibilityBinding>(
            inflater, R.layout.my_profile_item_contact_visibility, null, false
        )
        binding.itemText = "Все"
        binding.isChecked = true
        // Data binding applies bound values lazily, so pending bindings are executed before each
        // assert or the views would still show their old state.
        binding.executePendingBindings()
        assertEquals("Все", binding.myProfileMenuText.text.toString())
        assertEquals(View.VISIBLE, binding.myProfileCheckbox.visibility)

        binding.isChecked = false
        binding.executePendingBindings()
        // An unchecked row hides the mark with INVISIBLE rather than GONE, so the mark keeps its
        // space and the text does not move between states.
        assertEquals(View.INVISIBLE, binding.myProfileCheckbox.visibility)
    }
}
