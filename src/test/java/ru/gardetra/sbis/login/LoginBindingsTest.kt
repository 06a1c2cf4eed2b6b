/*
 * Exercises the login and security screens and their generated data bindings under Robolectric.
 * The two end-to-end tests reset the AuthService singleton and seed it with one logged-in account.
 * They then start MainActivity and reach the security screen by clicking visible labels. The
 * remaining tests inflate one layout by resource name and attach a view model through the
 * generated binding. They call executePendingBindings and then read widget state or view-model
 * values. Clicks that start fragment transactions or asynchronous work are followed by idling the
 * main looper, or by idleUntil, before anything is read.
 */
package ru.gardetra.sbis.login

import android.os.Looper
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.idleUntil
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBindingImpl
import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesLockPreferenceBindingImpl
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel.Command
import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBindingImpl

@RunWith(RobolectricTestRunner::class)
class LoginBindingsTest {

    /**
     * Wraps the application in a MaterialComponents light theme so that layouts containing
     * material widgets can be inflated without an activity.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    /**
     * Looks up the layout id by its resource name in the app package; an unknown name resolves to
     * 0, and inflating that throws. The null parent means the root's layout params are not
     * applied.
     */
    private fun inflate(layout: String) = LayoutInflater.from(context).inflate(
        context.resources.getIdentifier(layout, "layout", context.packageName), null
    )

    @Test
    fun securityScreenOfTheSettingsSectionChangesThePasswordOnlyWithTheCurrentOne() {
        // The service comes from instance(), so it is reset before the account is added to start
        // from a known set of accounts.
        val server = AuthService.instance().apply { reset() }
        server.addAccount("lida", "Secret12")
        server.login("lida", "Secret12")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation goes by the visible Russian labels, so renaming a menu title or row title
        // breaks this test.
        activity.findViewById<ViewGroup>(R.id.main_navigation).click("Настройки")
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        settings.requireView().click("Безопасность")
        // single() fails unless the security screen is exactly one child fragment of the settings
        // screen.
        val screen = settings.childFragmentManager.fragments.single()
        val rows = screen.requireView() as ViewGroup
        assertEquals("Сменить пароль", (rows.getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        rows.getChildAt(0).performClick()
        // Runs the fragment transaction posted by the row click, so that the password form exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The form is read by child position: 0 is the current password, 1 the new one, 2 the
        // repeat, 3 the error text and 4 the save button. Reordering the layout breaks save() and
        // the error checks.
        val form = screen.childFragmentManager.fragments.single().requireView() as ViewGroup
        fun save(old: String, new: String) {
            (form.getChildAt(0) as EditText).setText(old)
            (form.getChildAt(1) as EditText).setText(new)
            (form.getChildAt(2) as EditText).setText(new)
            form.getChildAt(4).performClick()
        }
        // "secret" differs from the stored "Secret12" only in case, and the screen is still
        // expected to reject it with the wrong-current-password text.
        save("secret", "Stronger#99")
        idleUntil { (form.getChildAt(3) as TextView).text.isNotEmpty() }
        assertEquals("Неверный текущий пароль", (form.getChildAt(3) as TextView).text.toString())
        save("Secret12", "Stronger#99")
        // A successful change is detected by the form fragment disappearing from the security
        // screen's child manager.
        idleUntil { screen.childFragmentManager.fragments.isEmpty() }
        // Only isSuccess is checked, so a login that throws counts as the password not having been
        // changed.
        assertTrue(runCatching { server.login("lida", "Stronger#99") }.isSuccess)
    }

    /** Закрытое окно удаления аккаунта не открывается снова, когда экран пересоздаётся (поворот). */
    @Test
    fun closedDeleteAccountDialogDoesNotReopenWhenTheScreenIsRecreated() {
        val server = AuthService.instance().apply { reset() }
        server.addAccount("lida", "Secret12")
        server.login("lida", "Secret12")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<ViewGroup>(R.id.main_navigation).click("Настройки")
        val settings = controller.get().supportFragmentManager.findFragmentById(R.id.main_content)!!
        settings.requireView().click("Безопасность")
        (settings.childFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the most recently created dialog, here the deletion dialog
        // opened by the click.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.dismiss()

        // recreate() destroys and rebuilds the activity as a rotation would, and fragments come
        // back from saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Every dialog ever shown is checked, so any reopened copy of the deletion dialog makes
        // the test fail.
        assertTrue("the closed deletion dialog opened again", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun securityRowsRunTheirActions() {
        val viewModel = SecurityViewModel()
        // The binding implementation is built directly with no component and the inflated root.
        // The view model must be set and the pending bindings executed before the click can reach
        // the view model.
        val lock = AuthDevicesLockPreferenceBindingImpl(null, inflate("auth_devices_lock_preference"))
        lock.setViewModel(viewModel)
        lock.executePendingBindings()
        lock.root.performClick()
        // Clicking the whole row is expected to put LOCK_SCREEN into the view model's command.
        assertEquals(Command.LOCK_SCREEN, viewModel.command.value)

        val toolbar = AuthSettingsToolbarCustomViewBindingImpl(null, inflate("auth_settings_toolbar_custom_view"))
        // The toolbar binding gets no view model, so its title text comes from the binding's own
        // values.
        toolbar.executePendingBindings()
        assertEquals("Настройки входа", toolbar.authSettingsTitle.text.toString())
    }

    @Test
    fun pinInputTakesLookFromViewModelAndConfirmsOnLastDigit() {
        val entered = ArrayList<String>()
        // The trailing lambda records each confirmed code, so the test can see how many times
        // confirmation happened.
        val viewModel = PinCodeViewModel(inputHint = "PIN", codeLength = 4) { entered += it }
        val binding = PinCodeBubbleLimitedInputViewBindingImpl(null, inflate("pin_code_bubble_limited_input_view"))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        val field = binding.pinCodeEditText
        assertEquals("PIN", field.hint.toString())
        // With only the hint and length given, the binding is expected to make the field a numeric
        // password field.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, field.inputType)

        // Two digits reach digits through the two-way binding but stay below codeLength 4, so
        // nothing is confirmed.
        field.setText("12")
        assertEquals("12", viewModel.digits.value)
        assertTrue(entered.isEmpty())
        // Appending "345" would make "12345"; the field is expected to cut this to four characters
        // and confirm "1234" exactly once.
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
        // The value is set before executePendingBindings, so the pending pass writes "1234" into
        // the field.
        viewModel.digits.value = "1234"
        binding.executePendingBindings()
        assertEquals("1234", binding.pinCodeEditText.text.toString())
        // isNumericKeyboard = false and isMaskedCode = false together are expected to give plain
        // text input with no password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT, binding.pinCodeEditText.inputType)
        // Four digits out of codeLength 6 are too short, so confirming must not call the callback.
        viewModel.codeInputConfirmAction()
        assertTrue(entered.isEmpty())
    }

    @Test
    fun accessCodeFieldHidesTheTypedDigits() {
        // The inflated root itself is the AccessCodeInputView; after text is set, it must show the
        // text through a password transformation.
        val field = inflate("pin_code_access_code_input_view") as AccessCodeInputView
        field.setText("2580")
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }
}
