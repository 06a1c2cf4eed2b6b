package ru.gardetra.sbis.login

import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBindingImpl
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBindingImpl
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBindingImpl
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesLockPreferenceBindingImpl
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel.Command
import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBindingImpl

@RunWith(RobolectricTestRunner::class)
class LoginBindingsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    private fun inflate(layout: String) = LayoutInflater.from(context).inflate(
        context.resources.getIdentifier(layout, "layout", context.packageName), null
    )

    @Test
    fun securityRowsRunTheirActions() {
        val viewModel = SecurityViewModel()
        val changePassword = AuthDevicesChangePasswordPreferenceSwitchBindingImpl(null, inflate("auth_devices_change_password_preference_switch"))
        val deleteAccount = AuthDevicesDeleteAccountPreferenceSwitchBindingImpl(null, inflate("auth_devices_delete_account_preference_switch"))
        val lock = AuthDevicesLockPreferenceBindingImpl(null, inflate("auth_devices_lock_preference"))
        changePassword.setViewModel(viewModel)
        deleteAccount.setViewModel(viewModel)
        lock.setViewModel(viewModel)
        val commands = listOf(changePassword, deleteAccount, lock).map { binding ->
            binding.executePendingBindings()
            binding.root.performClick()
            viewModel.command.value
        }
        assertEquals(listOf(Command.CHANGE_PASSWORD, Command.DELETE_ACCOUNT, Command.LOCK_SCREEN), commands)
        assertEquals("Сменить пароль", changePassword.authDevicesTitle.text.toString())

        val toolbar = AuthSettingsToolbarCustomViewBindingImpl(null, inflate("auth_settings_toolbar_custom_view"))
        toolbar.executePendingBindings()
        assertEquals("Настройки входа", toolbar.authSettingsTitle.text.toString())
    }

    @Test
    fun pinInputTakesLookFromViewModelAndConfirmsOnLastDigit() {
        val entered = ArrayList<String>()
        val viewModel = PinCodeViewModel(inputHint = "PIN", codeLength = 4) { entered += it }
        val binding = PinCodeBubbleLimitedInputViewBindingImpl(null, inflate("pin_code_bubble_limited_input_view"))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        val field = binding.pinCodeEditText
        assertEquals("PIN", field.hint.toString())
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, field.inputType)

        field.setText("12")
        assertEquals("12", viewModel.digits.value)
        assertTrue(entered.isEmpty())
        field.append("345")
        assertEquals("1234", field.text.toString())
        assertEquals(listOf("1234"), entered)
    }

    @Test
    fun pinFromViewModelIsShownAndShortCodeNotConfirmed() {
        val entered = ArrayList<String>()
        val viewModel = PinCodeViewModel(isMaskedCode = false, isNumericKeyboard = false, codeLength = 6) { entered += it }
        val binding = PinCodeBubbleLimitedInputViewBindingImpl(null, inflate("pin_code_bubble_limited_input_view"))
        binding.setViewModel(viewModel)
        viewModel.digits.value = "1234"
        binding.executePendingBindings()
        assertEquals("1234", binding.pinCodeEditText.text.toString())
        assertEquals(InputType.TYPE_CLASS_TEXT, binding.pinCodeEditText.inputType)
        viewModel.codeInputConfirmAction()
        assertTrue(entered.isEmpty())
    }
}
