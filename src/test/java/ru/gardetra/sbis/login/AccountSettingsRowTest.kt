/*
 * Checks the account row binding: the surname is shown, a blank name is hidden but keeps its
 * space, the widget is gone when showArrow is false, and a disabled model disables the avatar. The
 * layout is resolved by name with getIdentifier and inflated, and
 * AuthSettingsUserAccountBindingImpl is built on it directly with a null binding component.
 */
package ru.gardetra.sbis.login

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsUserAccountBindingImpl

@RunWith(RobolectricTestRunner::class)
class AccountSettingsRowTest {

    @Test
    fun accountRowShowsNamesHidesEmptyOnesAndCanBeDisabled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(
            activity.resources.getIdentifier("auth_settings_user_account", "layout", activity.packageName), null
        )
        val binding = AuthSettingsUserAccountBindingImpl(null, root)
        val viewModel = AccountSettingsItemVM(showArrow = false)
        // The activity serves as the lifecycle owner, so lifecycle-aware fields of the model can
        // update the views.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        // A name of one space counts as empty here, so the name view is expected to be INVISIBLE,
        // not GONE, and still take up its room.
        viewModel.setAccount(surname = "Иванова", name = " ", photo = null)
        viewModel.setEnabled(false)
        // Applies the model changes at once instead of waiting for the next frame.
        binding.executePendingBindings()

        assertEquals("Иванова", binding.authSettingsUserAccountSurname.text.toString())
        assertEquals(View.VISIBLE, binding.authSettingsUserAccountSurname.visibility)
        assertEquals(View.INVISIBLE, binding.authSettingsUserAccountName.visibility)
        // With showArrow = false the widget is expected to be GONE.
        assertEquals(View.GONE, binding.authSettingsUserAccountWidget.visibility)
        assertFalse(binding.authSettingsUserAccountAvatar.isEnabled)
    }
}
