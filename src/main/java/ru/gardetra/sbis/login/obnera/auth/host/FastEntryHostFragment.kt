/*
 * Builds the quick sign-in panel in code: a phone field, a send button, an error text, and a
 * hidden SMS-code input inflated from the pin-code layout. Pressing send asks the authentication
 * repository for a code and reveals the code input. A complete code from the pin-code view model
 * then triggers confirmation. Both calls go through request, which runs the call on the IO
 * dispatcher and the success step back on the main thread, and turns known errors into a visible
 * message. On success the panel posts KEY_AUTHORIZED=true under the result key from its arguments
 * and closes its movable container if there is one.
 */
package ru.gardetra.sbis.login.obnera.auth.host

import android.os.Bundle
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBindingImpl

/**
 * Содержимое панели быстрого входа: телефон, затем код из SMS. Успешный вход отдаётся родителю
 * результатом под ключом из аргументов, и панель закрывается.
 */
class FastEntryHostFragment : Fragment() {

    /**
     * Looked up through the plugin's login component on each access instead of being stored in a
     * field.
     */
    private val authRepository get() = SabyClientsAuthPlugin.loginComponent.authenticationRepository()
    /**
     * A missing argument yields an empty key instead of a crash; newInstance always supplies one.
     */
    private val resultKey get() = requireArguments().getString(ARG_RESULT_KEY).orEmpty()

    private lateinit var phone: EditText
    private lateinit var error: TextView
    private lateinit var codeBinding: PinCodeBubbleLimitedInputViewBindingImpl

    /** Вью-модель ввода кода. */
    val codeViewModel by lazy {
        // Lazy because getString needs an attached context; confirm is passed as the callback that
        // receives the entered code.
        PinCodeViewModel(inputHint = getString(R.string.auth_obnera_fast_entry_code_hint), onCodeEntered = ::confirm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        phone = EditText(context).apply {
            id = R.id.auth_obnera_fast_entry_phone
            inputType = InputType.TYPE_CLASS_PHONE
            setHint(R.string.auth_obnera_fast_entry_phone_hint)
        }
        val send = Button(context).apply {
            id = R.id.auth_obnera_fast_entry_send
            setText(R.string.auth_obnera_fast_entry_get_code)
            setOnClickListener { sendCode() }
        }
        error = TextView(context).apply { isVisible = false }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(send)
            addView(error)
        }
        // The binding is created by hand over a view inflated with root as layout parent but not
        // attached, and is added to root below; its view model is set later in onViewCreated.
        codeBinding = PinCodeBubbleLimitedInputViewBindingImpl(
            null,
            // Поле кода - из Material: ему нужна тема Material, какой бы ни была тема экрана.
            LayoutInflater.from(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_DayNight))
                .inflate(ru.gardetra.sbis.pin_code.R.layout.pin_code_bubble_limited_input_view, root, false)
        )
        // Hidden until sendCode succeeds, so no code can be typed before one was requested.
        codeBinding.root.isVisible = false
        root.addView(codeBinding.root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding observes with the view's lifecycle, so its observers stop when the view is
        // destroyed even if the fragment lives on.
        codeBinding.lifecycleOwner = viewLifecycleOwner
        codeBinding.setViewModel(codeViewModel)
    }

    private fun sendCode() = request(
        call = { authRepository.loginByPhone(phone.text.toString()) },
        // Код отправлен: показываем ввод кода.
        onSuccess = { codeBinding.root.isVisible = true }
    )

    /**
     * On success, when the panel is shown without a ContainerMovableFragment parent (as when
     * SabyClientsLoginActivity adds it directly), parentFragmentManager is the activity's
     * supportFragmentManager, which is where the activity listens for this key; panel?.close() is
     * then skipped.
     */
    private fun confirm(code: String) = request(
        call = { authRepository.confirmLoginByPhone(code) },
        onSuccess = {
            // Результат - туда, где открыли панель, а не во FragmentManager самой панели.
            val panel = parentFragment as? ContainerMovableFragment
            (panel?.parentFragmentManager ?: parentFragmentManager).setFragmentResult(resultKey, bundleOf(KEY_AUTHORIZED to true))
            panel?.close()
        }
    )

    /** Запрос [call] к сервису в фоне, затем [onSuccess] на экране; ошибка показывается текстом. */
    private fun request(call: () -> Unit, onSuccess: () -> Unit) {
        // Tied to the view lifecycle: leaving the screen cancels a pending request together with
        // its success step.
        viewLifecycleOwner.lifecycleScope.launch {
            val message = try {
                // Only the repository call leaves the main thread; onSuccess and the error view
                // updates run after it returns, on the scope's main dispatcher.
                withContext(Dispatchers.IO) { call() }
                onSuccess()
                null
            } catch (e: BadPhoneException) {
                getString(R.string.auth_obnera_fast_entry_bad_phone)
            } catch (e: CodeIncorrectError) {
                // The wrong code is cleared so the user retypes it from scratch.
                codeViewModel.digits.value = ""
                getString(R.string.auth_obnera_fast_entry_code_incorrect)
            } catch (e: ConfirmationRequiredException) {
                getString(R.string.auth_obnera_fast_entry_no_account)
            } catch (e: ExceptionWithUserMessage) {
                e.userMessage
            }
            // A null message (success) clears and hides the error. For example, after a bad phone
            // and then a good one, the old text disappears.
            error.text = message
            error.isVisible = message != null
        }
    }

    companion object {
        private const val ARG_RESULT_KEY = "result_key"

        /** Вошёл ли пользователь (Boolean в результате). */
        const val KEY_AUTHORIZED = "FAST_ENTRY_AUTHORIZED"

        /** Содержимое панели быстрого входа с результатом под ключом [resultKey]. */
        fun newInstance(resultKey: String) = FastEntryHostFragment().apply {
            // The key lives in the arguments so it survives recreation of the fragment.
            arguments = bundleOf(ARG_RESULT_KEY to resultKey)
        }
    }
}
