/*
 * Checks that the sign-in screens build their dependency graphs and that the consent,
 * password-change, permission and ESIA flows deliver their results. HostActivity acts as the
 * ChangePasswordDelegate and records each request it receives. Fragments are added with commitNow
 * and then driven through their view models. Results are collected by fragment-result listeners
 * registered on the host's supportFragmentManager before the action that produces them.
 * Permissions come from the BrandApplication plugin manager, and permission state is set through
 * the PermissionService singleton.
 */
package ru.gardetra.sbis.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter
import ru.gardetra.sbis.auth_social.web.apple.presentation.di.DaggerAppleComponent
import ru.gardetra.sbis.auth_social.web.esia.presentation.di.DaggerEsiaComponent
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class SignInGraphsTest {

    /** Хост экранов входа: сам меняет пароль, запоминая запросы. */
    class HostActivity : FragmentActivity(), ChangePasswordDelegate {
        /**
         * Each request is stored as "userId:old>new", for example "7:Old12345>Abcdef12", so both
         * arguments and call order can be checked in one assertion.
         */
        val changes = ArrayList<String>()
        override fun changePassword(userId: Int, oldPassword: String, newPassword: String) {
            changes += "$userId:$oldPassword>$newPassword"
        }
    }

    /**
     * This getter casts on every access and fails if the test application is not a
     * BrandApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    private fun host() = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    /**
     * commitNow adds the fragment synchronously, so it is attached and its view model can be used
     * as soon as the call returns.
     */
    private fun <F : Fragment> HostActivity.show(fragment: F): F {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signInScreensBuildTheirGraphs() {
        val permissions = app.pluginManager.getFeature(PermissionFeature::class.java)!!
        // The permission is granted in the service first, and the checker is then expected to
        // report it.
        PermissionService.instance().setGranted("catalog", true)
        assertTrue(permissions.permissionChecker.checkPermission("catalog"))

        val host = host()
        val consent = host.show(ConsentFragment())
        // Two reads of viewModel must return the same instance, so the property has to hold one
        // view model rather than create a new one on each access.
        assertSame(consent.viewModel, consent.viewModel)

        val changePassword = host.show(ChangePasswordFragment.newInstance(userId = 7))
        assertNotNull(changePassword.viewModel)

        val fragment = host.show(Fragment())
        // The URL is set before the ESIA graph is created, and the view model is expected to
        // expose it.
        AuthOptions.instance().esiaAuthUrl = "https://localhost/esia"
        // One attendant, bound to a plain fragment, is shared by both the ESIA and the Apple
        // components.
        val attendant = LifecycleAttendant(fragment)
        val esia = DaggerEsiaComponent.factory().create(host, fragment, attendant).viewModel()
        assertEquals("https://localhost/esia", esia.url.value)
        val apple = DaggerAppleComponent.factory().create(host, fragment, attendant)
        // Two calls on one Apple component must return the same view model instance.
        assertSame(apple.viewModel(), apple.viewModel())
    }

    @Test
    fun permissionChangesAreObserved() {
        val checker = app.pluginManager.getFeature(PermissionFeature::class.java)!!.permissionChecker
        // test() subscribes a test observer; the first value, false, is the permission's state at
        // subscription time.
        val values = checker.observePermission("orders").test()
        PermissionService.instance().setGranted("orders", true)
        PermissionService.instance().setGranted("news", true)
        PermissionService.instance().setGranted("orders", false)
        // The grant for "news" must not produce a value for "orders", so exactly three values are
        // expected.
        values.assertValues(false, true, false)
    }

    @Test
    fun consentIsSavedAndReported() {
        val host = host()
        var accepted: Boolean? = null
        host.supportFragmentManager.setFragmentResultListener(ConsentRouter.RESULT_KEY, host) { _, bundle ->
            accepted = bundle.getBoolean(ConsentRouter.KEY_ACCEPTED)
        }
        host.show(ConsentFragment()).viewModel.accept()
        // accept() reports its result asynchronously, so the test waits until the listener has
        // run.
        idleUntil { accepted != null }
        assertTrue(RegistrationService.isPersonalDataConsentAccepted())
        assertEquals(true, accepted)
    }

    @Test
    fun consentTurnedScreenStillReportsAndCloses() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        controller.get().show(ConsentFragment())
        // After recreation the old activity and fragment instances are gone, so the listener is
        // registered on the new host and the restored fragment is found by type.
        controller.recreate()
        val host = controller.get()
        var accepted: Boolean? = null
        host.supportFragmentManager.setFragmentResultListener(ConsentRouter.RESULT_KEY, host) { _, bundle ->
            accepted = bundle.getBoolean(ConsentRouter.KEY_ACCEPTED)
        }
        val consent = host.supportFragmentManager.fragments.filterIsInstance<ConsentFragment>().single()
        consent.viewModel.accept()
        // The test waits for both the result and the removal of the fragment, because the restored
        // screen must report the result and also close itself.
        idleUntil { accepted != null && !consent.isAdded }
        assertEquals(true, accepted)
        assertFalse(consent.isAdded)
    }

    @Test
    fun weakOrMismatchedPasswordIsNotSent() {
        val host = host()
        val viewModel = host.show(ChangePasswordFragment.newInstance(userId = 7)).viewModel
        // "abc" is expected to be rated LOW while it is typed, before any save.
        viewModel.onNewPasswordChanged("abc")
        assertEquals(PasswordSecureLevel.LOW, viewModel.level.value)
        // The repeated password differs only in its last character, which must give the mismatch
        // error before any strength check.
        viewModel.save("Old12345", "Abcdef12", "Abcdef13")
        assertEquals("Пароли не совпадают", viewModel.error.value)
        // The two passwords match, but eight lowercase letters must be rejected as a weak
        // password.
        viewModel.save("Old12345", "abcdefgh", "abcdefgh")
        assertEquals("Слабый пароль", viewModel.error.value)
        // Only this valid pair reaches the delegate, with user id 7 from newInstance, so exactly
        // one change is recorded.
        viewModel.save("Old12345", "Abcdef12", "Abcdef12")
        idleUntil { host.changes.isNotEmpty() }
        assertEquals(listOf("7:Old12345>Abcdef12"), host.changes)
    }

    @Test
    fun esiaRedirectGivesTokenToCaller() {
        val host = host()
        var data: SocialAuthData? = null
        host.supportFragmentManager.setFragmentResultListener("ESIA_AUTH_RESULT", host) { _, bundle ->
            data = bundle.getParcelable("ESIA_AUTH_DATA")
        }
        val fragment = host.show(Fragment())
        val viewModel = DaggerEsiaComponent.factory().create(host, fragment, LifecycleAttendant(fragment)).viewModel()
        // A page under the ESIA URL is not handled, so the web view can load it. A redirect with
        // the custom scheme is handled, and the token is taken from its token query parameter.
        assertFalse(viewModel.webClient.handle("https://localhost/esia/page"))
        assertTrue(viewModel.webClient.handle("sbis-esia-auth://done?token=t-1"))
        idle()
        // The result carries the provider name "esia" and the token "t-1" from the redirect.
        assertEquals(SocialAuthData("esia", "t-1"), data)
        assertNotNull(AppleRouter.RESULT_KEY)
    }
}
