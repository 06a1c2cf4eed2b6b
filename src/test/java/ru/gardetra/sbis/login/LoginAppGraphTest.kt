/*
 * Checks the login component that SabyClientsAuthPlugin builds: its options, password rating and
 * field checks, the Android account authenticator, session cookies, and phone-code sign-in both
 * through the repository and through the login screen. The server getter resets the shared
 * AuthService on every read. Each test therefore reads it at most once, at the start, and later
 * lines use AuthService.instance() so the accounts just added are kept.
 */
package ru.gardetra.sbis.login

import ru.evlaria.clients.brand.testing.find
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.startMenu
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.auth.AccountAuthenticator
import ru.gardetra.sbis.login.common.auth.AuthenticatorService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.host.SabyClientsLoginActivity
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

@RunWith(RobolectricTestRunner::class)
class LoginAppGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication
    private val component get() = SabyClientsAuthPlugin.loginComponent
    /**
     * Every access calls reset, so reading server a second time in one test would erase accounts
     * already added.
     */
    private val server get() = AuthService.instance().apply { reset() }

    @Test
    fun pluginBuildsLoginGraphWithAppOptions() {
        val options = SabyClientsAuthPlugin.customizationOptions
        assertTrue(options.isBrand)
        assertTrue(options.consentConfig.isConsentRequired)
        assertSame(component.loginInterface, app.pluginManager.getFeature(LoginInterface::class.java))
        // Two reads of sessionInteractor must give the same object, so the session state is shared
        // across the graph.
        assertSame(component.sessionInteractor, component.sessionInteractor)
    }

    @Test
    fun passwordLevelIsRatedWithTextColourAndBars() {
        val repository = component.validationRepository()
        // The local check returns a Single, read with blockingGet. For "Abcdef12" the expected
        // results are AVERAGE, the text "Средний пароль", four bars and a valid status.
        val level = repository.getPasswordSecurityLocal("Abcdef12").blockingGet()
        assertEquals(PasswordSecureLevel.AVERAGE, level)
        assertEquals("Средний пароль", app.getString(level.securityTextResId))
        assertNotNull(app.getColor(level.securityColorRes))
        assertEquals(4, level.securityCount)
        assertTrue(level.isValidStatus())
        // An empty password is expected to rate as EMPTY.
        assertEquals(PasswordSecureLevel.EMPTY, repository.getPasswordSecurity(""))
        assertTrue(repository.isEmail("ivan@example.ru"))
        assertTrue(repository.isPhone("+7 (900) 000-00-01"))
    }

    @Test
    fun weakAndStrongPasswordsAreTold() {
        val repository = component.validationRepository()
        // "abcdef12" must not be valid, and "Abcdef1!" must be rated HIGH; a null email and
        // "900-00" as a phone must be rejected.
        assertFalse(repository.getPasswordSecurity("abcdef12").isValidStatus())
        assertEquals(PasswordSecureLevel.HIGH, repository.getPasswordSecurity("Abcdef1!"))
        assertFalse(repository.isEmail(null))
        assertFalse(repository.isPhone("900-00"))
    }

    @Test
    fun authenticatorGivesSessionTokenOrLoginScreen() {
        server.addAccount("ivan", "Secret12")
        val service = Robolectric.buildService(AuthenticatorService::class.java).create().get()
        // Binding with the authenticator action must return a binder, which is what the system
        // account manager connects to.
        assertNotNull(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
        val authenticator = AccountAuthenticator(app)
        val account = Account("ivan", SessionInteractor.ACCOUNT_TYPE)

        // With no session, getAuthToken is expected to return a bundle holding an intent for
        // SabyClientsLoginActivity instead of a token.
        val noSession = authenticator.getAuthToken(null, account, "any", null)
        val intent = noSession.getParcelable<Intent>(AccountManager.KEY_INTENT)
        assertEquals(SabyClientsLoginActivity::class.java.name, intent?.component?.className)

        val session = component.authenticationRepository().login("ivan", "Secret12")
        // ShadowTrace records the trace sections opened during the test; login is expected to run
        // inside the section "AuthenticationRepository#login".
        assertTrue(ShadowTrace.getPreviousSections().contains("AuthenticationRepository#login"))
        val token = authenticator.getAuthToken(null, account, "any", null)
        // After login the token in the bundle must equal the session object's toString.
        assertEquals(session.toString(), token.getString(AccountManager.KEY_AUTHTOKEN))
        // Cookie сессии - только серверу приложения.
        val cookies = component.cookieManager()
        // The cookie is expected in the form "sid=" plus the session, for the localhost URL only.
        assertEquals("sid=$session", cookies.getCookie("https://localhost/auth"))
        assertNull(cookies.getCookie("https://example.org/page"))
        // Перенаправление на вход в этом приложении выключено.
        assertNull(authenticator.addAccount(null, account.type, null, null, null))
    }

    @Test
    fun removingCurrentAccountAsksForRelogin() {
        server.addAccount("olga", "Secret12")
        component.authenticationRepository().login("olga", "Secret12")
        // Subscribed before the removal so the LoginRequired event is captured; assertValue
        // requires exactly that one event.
        val events = component.loginInterface.eventsObservable.test()
        val result = AccountAuthenticator(app)
            .getAccountRemovalAllowed(null, Account("olga", SessionInteractor.ACCOUNT_TYPE))
        // Removal is allowed, and removing the signed-in account must also sign the user out.
        assertTrue(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT))
        assertFalse(component.loginInterface.isAuthorized())
        events.assertValue(HostEvent.LoginRequired)
    }

    @Test
    fun wrongPasswordAndWrongCodeAreRefused() {
        server.addAccount("petr", "Secret12", phone = "+79000000002")
        val repository = component.authenticationRepository()
        // A wrong password must fail with LoginOrPasswordError, not with some other error.
        assertTrue(runCatching { repository.login("petr", "secret") }.exceptionOrNull() is LoginOrPasswordError)
        repository.loginByPhone("+7 900 000-00-02")
        val code = checkNotNull(AuthService.instance().lastSentCode)
        // Same choice of wrong code: a real "0000" gives "1111", anything else gives "0000".
        val wrong = if (code == "0000") "1111" else "0000"
        assertTrue(runCatching { repository.confirmLoginByPhone(wrong) }.exceptionOrNull() is CodeIncorrectError)
        // The real code must sign in, and the session must then hold the account bound to this
        // phone.
        assertNotNull(repository.confirmLoginByPhone(code))
        assertEquals("petr", component.sessionInteractor.getUserAccount()?.name)
    }

    @Test
    fun loginScreenFromTheAuthenticatorSignsInWithThePhoneCodeAndRefusesAWrongOne() {
        server.addAccount("zoya", "Secret12", phone = "+79000000031")
        // With no session, getAuthToken gives the login intent, which is then started as the
        // activity under test.
        val intent = AccountAuthenticator(app).getAuthToken(null, Account("zoya", SessionInteractor.ACCOUNT_TYPE), "any", null)
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        val screen = Robolectric.buildActivity(SabyClientsLoginActivity::class.java, intent).setup().get()
        val root = screen.findViewById<View>(ru.gardetra.sbis.auth_obnera.R.id.auth_obnera_login_container)
        root.findViewById<EditText>(ru.gardetra.sbis.auth_obnera.R.id.auth_obnera_fast_entry_phone).setText("+7 900 000-00-31")
        root.findViewById<View>(ru.gardetra.sbis.auth_obnera.R.id.auth_obnera_fast_entry_send).performClick()
        // Polls the main looper until the send click has produced a code on the server.
        idleUntil { AuthService.instance().lastSentCode != null }
        val code = AuthService.instance().lastSentCode!!
        val field = root.find(BubbleLimitedInputView::class.java)!!
        idleUntil { field.isShown }

        field.setText(if (code == "0000") "1111" else "0000")
        // Waits until a TextView with the text "Неверный код" appears anywhere under the login
        // container.
        idleUntil { root.find(TextView::class.java) { it.text.toString() == "Неверный код" } != null }
        assertFalse(component.loginInterface.isAuthorized())
        field.setText(code)
        // A correct code is expected to close the login activity.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("zoya", component.sessionInteractor.getUserAccount()?.name)
    }

    @Test
    fun aCodeConfirmationEndsWhenAnotherUserSignsIn() {
        server.addAccount("anna", "Secret12", phone = "+79000000041")
        AuthService.instance().addAccount("boris", "Secret34")
        startMenu()
        val repository = component.authenticationRepository()
        repository.loginByPhone("+7 900 000-00-41")
        // anna is signed in with the phone code, and boris then signs in with his password in the
        // same repository.
        repository.confirmLoginByPhone(AuthService.instance().lastSentCode!!)
        repository.login("boris", "Secret34")
        // подтверждение кодом для anna больше не входит: вошедшим остаётся boris
        assertTrue(runCatching { repository.loginWithConfirmation() }.exceptionOrNull() is ConfirmationRequiredException)
        assertEquals("boris", component.sessionInteractor.getUserAccount()?.name)
    }
}
