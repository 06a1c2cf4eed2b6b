/*
 * Exercises the fast-entry step that follows a social-network sign-in: a phone number is confirmed
 * through an MVIKotlin store, and the received code is then entered. store() builds a fresh store
 * around the real SocnetConfirmExecutor, whose FastEntryProcedure comes from generated factories.
 * Every store shares the registration repository held in a field, so the test can preload social
 * auth data into it. The reducer copies the two kinds of Msg into State. One test runs the whole
 * login activity from an intent, and one checks CodeInputView on its own.
 */
package ru.gardetra.sbis.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeInputView
import ru.gardetra.sbis.login.obnera.auth.host.SabyClientsLoginActivity
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule_ProvideRegistrationRepositoryFactory
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure_Factory
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmExecutor
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Msg
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.State
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.evlaria.clients.brand.testing.find
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class SocnetConfirmAndCodeInputTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The generated factory is called directly with hand-made providers, so no component is
     * needed. The repository is built once per test-class instance, and JUnit creates a new
     * instance for each test.
     */
    private val registration = HostModule_ProvideRegistrationRepositoryFactory.create(
        HostModule(), Provider { Prefs(app) }, Provider { SocialAuthDataMapper() },
        Provider { UserRegistrationOauthDataMapper() }, Provider { UserRegistrDataMapper() },
        Provider { CompanyRegistrationDataMapper() }, Provider { RegistrDataByOauthMapper() },
        Provider { ResourceProvider(app) }, Provider { DispatcherProvider() }
    ).get()

    /**
     * Each call builds a new store that starts from the default State.
     */
    private fun store() = DefaultStoreFactory().create(
        name = "SocnetConfirmTest",
        initialState = State(),
        executorFactory = {
            val procedure = FastEntryProcedure_Factory.create(
                Provider { SabyClientsAuthPlugin.loginComponent.authenticationRepository() },
                Provider { registration },
                Provider { DispatcherProvider() }
            ).get()
            SocnetConfirmExecutor(procedure, ResourceProvider(app))
        },
        reducer = Reducer<State, Msg> { msg ->
            when (msg) {
                is Msg.InProgress -> copy(isInProgress = msg.value)
                is Msg.PhoneValidStatus -> copy(phoneValidationStatus = msg.phoneValidationStatus)
            }
        }
    )

    @Test
    fun enteredPhoneGoesToCodeOrReportsTakenOrBadNumber() {
        // An existing account with this phone makes the first number count as already taken.
        AuthService.instance().addAccount("vera", "Secret12", phone = "+79000000021")
        // The social auth data must be in the shared repository before the executor runs.
        registration.socialAuthData = SocialAuthData("vk", "vk-token-2")
        val store = store()
        val labels = mutableListOf<Label>()
        store.labels(com.arkivanov.mvikotlin.core.rx.observer { labels += it })

        store.accept(Intent.PhoneEntered("+7 900 000-00-21"))
        // The test waits for both the label and the end of progress, so the next intent does not
        // overlap a running request.
        idleUntil { labels.isNotEmpty() && !store.state.isInProgress }
        // A taken number must produce exactly one ErrorMessage label.
        assertTrue(labels.single() is Label.ErrorMessage)

        store.accept(Intent.PhoneEntered("12-34"))
        // "12-34" fails validation, which is shown in state rather than as a label, so the label
        // count stays at 1.
        idleUntil { store.state.phoneValidationStatus is ValidationStatus.Error && !store.state.isInProgress }
        assertEquals(1, labels.size)

        // PhoneChanged is sent before the new number is entered, and after the successful entry
        // the status is expected to be Default again.
        store.accept(Intent.PhoneChanged)
        store.accept(Intent.PhoneEntered("+7 900 000-00-22"))
        idleUntil { labels.size == 2 }
        // ShowSendCode carries the phone exactly as it was typed, including spaces and dashes.
        assertEquals(Label.ShowSendCode("+7 900 000-00-22"), labels[1])
        assertTrue(store.state.phoneValidationStatus is ValidationStatus.Default)
    }

    /** Код, который сервис не принял не как неверный (отправленный код больше не действует), показывает ошибку, а не роняет экран. */
    @Test
    fun registrationScreenShowsAnErrorWhenTheCodeCannotBeChecked() {
        // The social auth data extra makes the activity open on the fast-entry phone screen.
        val intent = android.content.Intent(app, SabyClientsLoginActivity::class.java)
            .putExtra(SabyClientsLoginActivity.EXTRA_SOCIAL_AUTH_DATA, SocialAuthData("vk", "vk-token-3"))
        val screen = Robolectric.buildActivity(SabyClientsLoginActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.auth_obnera_fast_entry_phone).setText("+7 900 000-00-23")
        screen.findViewById<View>(R.id.auth_obnera_fast_entry_send).performClick()
        val root = screen.findViewById<View>(R.id.auth_obnera_login_container)
        val field = root.find(CodeInputView::class.java)!!
        // The code field becoming visible shows that a code was sent for the entered number.
        idleUntil { field.isShown }
        val code = AuthService.instance().lastSentCode!!
        // сессия закончилась: отправленный код больше не действует
        AuthService.instance().logout()

        // The full code is set in one call, which starts the check on the service whose session
        // has just been logged out.
        field.setText(code)
        // This lambda looks for a shown TextView with exactly this text; it serves both as the
        // wait condition and as the final assertion.
        val errorShown = { root.find(TextView::class.java) { it.isShown && it.text.toString() == "Phone is required" } != null }
        idleUntil(condition = errorShown)

        assertTrue("the screen shows why the code was not checked", errorShown())
        // The screen must stay open and show the error instead of finishing.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun codeFieldKeepsFourDigitsAndFiresOnceWhenFull() {
        val view = CodeInputView(app)
        var fired = 0
        view.maxLengthReachedListener = { fired++ }

        // "12a3" is expected to keep only its three digits, which is below the limit, so the
        // listener does not fire.
        view.setText("12a3")
        assertEquals(0, fired)
        // "123456" is expected to be cut to "1234" and to fire the listener exactly once.
        view.setText("123456")
        assertEquals(1, fired)
        assertEquals("1234", view.text.toString())
    }
}
