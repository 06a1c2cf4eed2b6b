/*
 * Builds the social sign-in confirmation screen in code and wires it by hand. A
 * RegistrationRepository from the generated HostModule factory, seeded with the SocialAuthData
 * from the arguments, feeds FastEntryProcedure, which in turn feeds an MVIKotlin store. Phone
 * edits and the send button become store intents. Store states disable the button while a request
 * runs and show phone errors, and labels reveal the code input, show messages or report
 * completion. A full code is confirmed here through the procedure, and only then is
 * FinishRegistration sent to the store.
 */
package ru.gardetra.sbis.login.obnera.auth.socnet_confirm

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeInputView
import ru.gardetra.sbis.login.obnera.auth.host.FastEntryHostFragment
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule_ProvideRegistrationRepositoryFactory
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure_Factory
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStoreFactory
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Регистрация через соцсеть: пользователь вводит телефон, получает код из SMS и вводит его; подтверждённый код
 * завершает регистрацию и вход. Вход отдаётся родителю результатом под ключом из аргументов.
 */
class SocnetConfirmFragment : Fragment() {

    /**
     * Application context, so the repository pieces built below do not hold this fragment's
     * context.
     */
    private val app get() = requireContext().applicationContext
    private val resultKey get() = requireArguments().getString(ARG_RESULT_KEY).orEmpty()

    /** Регистрация хоста входа по данным соцсети из аргументов. */
    private val registration by lazy {
        // Built on first use and kept for the fragment's lifetime, so one registration in progress
        // is shared by the procedure and the store. socialAuthData is set right after creation,
        // before any call on the repository.
        HostModule_ProvideRegistrationRepositoryFactory.create(
            HostModule(), Provider { Prefs(app) }, Provider { SocialAuthDataMapper() },
            Provider { UserRegistrationOauthDataMapper() }, Provider { UserRegistrDataMapper() },
            Provider { CompanyRegistrationDataMapper() }, Provider { RegistrDataByOauthMapper() },
            Provider { ResourceProvider(app) }, Provider { DispatcherProvider() }
        ).get().apply { socialAuthData = BundleCompat.getParcelable(requireArguments(), ARG_SOCIAL, SocialAuthData::class.java) }
    }
    /**
     * The registration Provider returns the same lazy repository each time, so confirmPhone here
     * and the store's calls act on one registration.
     */
    private val procedure by lazy {
        FastEntryProcedure_Factory.create(
            Provider { SabyClientsAuthPlugin.loginComponent.authenticationRepository() },
            Provider { registration },
            Provider { DispatcherProvider() }
        ).get()
    }
    /**
     * Created on first access and kept across view recreation; disposed in onDestroy rather than
     * with the view.
     */
    private val store: SocnetConfirmStore by lazy { SocnetConfirmStoreFactory(DefaultStoreFactory(), procedure, ResourceProvider(app)).create() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val phone = EditText(context).apply {
            id = R.id.auth_obnera_fast_entry_phone
            inputType = InputType.TYPE_CLASS_PHONE
            setHint(R.string.auth_obnera_fast_entry_phone_hint)
            // Reports each edit without the text; the phone itself reaches the store only when
            // send is pressed.
            doAfterTextChanged { store.accept(SocnetConfirmStore.Intent.PhoneChanged) }
        }
        val send = Button(context).apply {
            id = R.id.auth_obnera_fast_entry_send
            setText(R.string.auth_obnera_fast_entry_get_code)
            setOnClickListener { store.accept(SocnetConfirmStore.Intent.PhoneEntered(phone.text.toString())) }
        }
        val error = TextView(context).apply { isVisible = false }
        // Stays hidden until the store emits ShowSendCode.
        val code = CodeInputView(context).apply { isVisible = false }
        // Confirmation starts when the input reaches its maximum length, not on a button press.
        code.maxLengthReachedListener = { confirm(code, error) }
        // Each state enables send only when no request is running. A phone error status shows the
        // message, but a valid status does not hide it; only ShowSendCode hides the error view.
        val states = store.states(observer { state ->
            send.isEnabled = !state.isInProgress
            val badPhone = state.phoneValidationStatus is ValidationStatus.Error
            if (badPhone) showError(error, getString(R.string.auth_obnera_fast_entry_bad_phone))
        })
        val labels = store.labels(observer { label ->
            when (label) {
                is SocnetConfirmStore.Label.ShowSendCode -> {
                    error.isVisible = false
                    code.isVisible = true
                }
                is SocnetConfirmStore.Label.ErrorMessage -> showError(error, label.msg)
                // Posts to parentFragmentManager. When SabyClientsLoginActivity adds this
                // fragment, that is the activity's manager, where it listens under the same key.
                SocnetConfirmStore.Label.AuthCompleted ->
                    parentFragmentManager.setFragmentResult(resultKey, bundleOf(FastEntryHostFragment.KEY_AUTHORIZED to true))
            }
        })
        // Both subscriptions end with the view, so a recreated view does not leave the old widgets
        // subscribed, while the store outlives them until onDestroy.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                states.dispose()
                labels.dispose()
            }
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.auth_obnera_socnet_confirm_title) })
            listOf(phone, send, code, error).forEach(::addView)
        }
    }

    /** Код из SMS подтверждает телефон регистрации; неверный код стирается. */
    private fun confirm(code: CodeInputView, error: TextView) {
        // Non-digit characters are dropped; for example, "12 34" becomes "1234".
        val digits = code.text?.filter { it.isDigit() }.toString()
        // Runs in the view lifecycle scope; the procedure switches to its IO dispatcher for the
        // service call.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                procedure.confirmPhone(digits)
                // Sent only after confirmPhone returns without an error; the store carries out the
                // rest of the registration.
                store.accept(SocnetConfirmStore.Intent.FinishRegistration)
            } catch (e: CodeIncorrectError) {
                code.setText("")
                showError(error, getString(R.string.auth_obnera_fast_entry_code_incorrect))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(error, e.localizedMessage.orEmpty())
            }
        }
    }

    private fun showError(view: TextView, text: String) {
        view.text = text
        view.isVisible = true
    }

    /**
     * The store is disposed with the fragment, not its view, because the lazy store is kept across
     * view recreation.
     */
    override fun onDestroy() {
        store.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_RESULT_KEY = "result_key"
        private const val ARG_SOCIAL = "social"

        /** Регистрация по данным соцсети [data] с результатом под ключом [resultKey]. */
        fun newInstance(resultKey: String, data: SocialAuthData) = SocnetConfirmFragment().apply {
            // The data is stored as a Parcelable argument and read back by
            // BundleCompat.getParcelable when the registration is built.
            arguments = bundleOf(ARG_RESULT_KEY to resultKey, ARG_SOCIAL to data)
        }
    }
}
