/*
 * Drives fast-entry registration and sign-in against the AuthService instance, whose addAccount,
 * reset and lastSentCode the tests use to seed accounts and read sent codes. registration is built
 * through the generated HostModule factory with hand-made providers. procedure is a getter that
 * builds a new FastEntryProcedure on each read, wired to the plugin's authentication repository
 * and to that same registration repository. The first two tests call the procedure directly. The
 * third goes through the UI: the panel from FastEntryFeature, then the phone field, the send
 * button and the code input, waiting on the main looper with idleUntil.
 */
package ru.gardetra.sbis.login

import ru.evlaria.clients.brand.testing.find
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.login.obnera.auth.host.FastEntryHostFragment
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule_ProvideRegistrationRepositoryFactory
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure_Factory
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class FastEntryTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Built once when the test object is created; JUnit creates a new object for each test method,
     * so each test gets its own registration repository.
     */
    private val registration = HostModule_ProvideRegistrationRepositoryFactory.create(
        HostModule(),
        Provider { Prefs(app) },
        Provider { SocialAuthDataMapper() },
        Provider { UserRegistrationOauthDataMapper() },
        Provider { UserRegistrDataMapper() },
        Provider { CompanyRegistrationDataMapper() },
        Provider { RegistrDataByOauthMapper() },
        Provider { ResourceProvider(app) },
        Provider { DispatcherProvider() }
    ).get()

    /**
     * Each read builds a fresh procedure, so a test copies it into a local value once and keeps it
     * for every step that needs shared state.
     */
    private val procedure get() = FastEntryProcedure_Factory.create(
        Provider { SabyClientsAuthPlugin.loginComponent.authenticationRepository() },
        Provider { registration },
        Provider { DispatcherProvider() }
    ).get()

    @Test
    fun socialRegistrationNeedsTheSmsCodeAndAfterLogoutNothingSignsInWithoutANewCode() = runBlocking {
        // The server is a shared instance, so it is reset before this test seeds and reads codes.
        val server = AuthService.instance().apply { reset() }
        val session = SabyClientsAuthPlugin.loginComponent.sessionInteractor
        val repository = SabyClientsAuthPlugin.loginComponent.authenticationRepository()
        // Set on the same repository object the procedure receives, so the social network data is
        // in place before continueRegistrationBySocNet.
        registration.socialAuthData = SocialAuthData("vk", "vk-token-1")
        // The local copy keeps one procedure for all steps; reading the property again would give
        // a new procedure without this progress.
        val procedure = procedure
        procedure.isPhoneAvailbable("+7 900 000-00-11")
        procedure.continueRegistrationBySocNet("+7 900 000-00-11")
        // без кода из SMS аккаунт не заводится, неверный код не подтверждает телефон
        assertTrue(runCatching { procedure.finishRegistration() }.exceptionOrNull() is ConfirmationRequiredException)
        val code = server.lastSentCode!!
        // The wrong code is whichever of "0000" and "1111" differs from the real one: a real
        // "0000" gives "1111", any other code gives "0000".
        assertTrue(runCatching { procedure.confirmPhone(if (code == "0000") "1111" else "0000") }.exceptionOrNull() is CodeIncorrectError)
        assertNull(session.getUserAccount())
        procedure.confirmPhone(code)
        procedure.finishRegistration()
        // The account name is expected as the network name, a colon and the phone digits: "+7 900
        // 000-00-11" becomes "vk:79000000011".
        assertEquals("vk:79000000011", session.getUserAccount()?.name)

        // вход по коду, затем выход: ни подтверждение, ни прежний код больше не входят
        repository.loginByPhone("+7 900 000-00-11")
        val loginCode = server.lastSentCode!!
        repository.confirmLoginByPhone(loginCode)
        session.needReloginUser()
        assertTrue(runCatching { repository.loginWithConfirmation() }.exceptionOrNull() is ConfirmationRequiredException)
        // The old login code used as a password must fail with any error.
        assertTrue(runCatching { repository.login("+7 900 000-00-11", loginCode) }.isFailure)
        assertNull(session.getUserAccount())
    }

    @Test
    fun takenOrBadPhoneStopsRegistration() = runBlocking {
        // This test does not reset the server first; it only adds an account with this phone.
        AuthService.instance().addAccount("anna", "Secret12", phone = "+79000000012")
        val procedure = procedure
        // The spaced form "+7 900 000 00 12" must match the stored "+79000000012" and give
        // PhoneBusyError; "12-34" must give BadPhoneException.
        assertTrue(runCatching { procedure.isPhoneAvailbable("+7 900 000 00 12") }.exceptionOrNull() is PhoneBusyError)
        assertTrue(runCatching { procedure.isPhoneAvailbable("12-34") }.exceptionOrNull() is BadPhoneException)
    }

    @Test
    fun fastEntryPanelSignsInByPhoneCode() {
        AuthService.instance().addAccount("boris", "Secret12", phone = "+79000000013")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var authorized = false
        // The listener uses the request key "LOYALTY", the same key passed to createFragment, and
        // reads KEY_AUTHORIZED from the result.
        activity.supportFragmentManager.setFragmentResultListener("LOYALTY", activity) { _, bundle ->
            authorized = bundle.getBoolean(FastEntryHostFragment.KEY_AUTHORIZED)
        }
        // createFragment is expected to return a movable container; the fast-entry screen itself
        // is its contentFragment.
        val panel = FastEntryFeature.createFragment("LOYALTY") as ContainerMovableFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        val content = panel.contentFragment as FastEntryHostFragment
        val view = content.requireView()

        view.findViewById<EditText>(R.id.auth_obnera_fast_entry_phone).setText("+7 900 000-00-13")
        view.findViewById<Button>(R.id.auth_obnera_fast_entry_send).performClick()
        // The code field is looked up by type, since the test has no id for it.
        val codeField = view.find(BubbleLimitedInputView::class.java)!!
        // Waits on the main looper until the field is shown, that is until the screen has moved on
        // from the phone step.
        idleUntil { codeField.isShown }
        // Typing the code the server last sent is the only input the test gives; no confirm button
        // is clicked.
        codeField.setText(AuthService.instance().lastSentCode)
        // Waits for both the positive result and the panel removing itself before asserting them.
        idleUntil { authorized && !panel.isAdded }
        assertTrue(authorized)
        assertTrue(!panel.isAdded)
    }
}
