/*
 * End-to-end Robolectric test of the referral card built by ReferralCardDetailsFeature inside a
 * ContainerMovableFragment on a bare FragmentActivity. Tapping share while logged out opens a
 * login panel. The login is then reported through a fragment result, after which the card joins
 * the program and shows the issued link. A second tap on share starts a chooser carrying that
 * link. The io and main-thread schedulers are replaced with trampoline so each step finishes
 * inside its call. tearDown logs out and resets both plugin classes so later tests do not inherit
 * this state.
 */
package ru.gardetra.showcase

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.common.generated.ReferralService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsFeature
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment
import ru.gardetra.sbis.login.obnera.auth.host.FastEntryHostFragment
import androidx.core.os.bundleOf
import android.os.Looper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReferralCardDetailsFeatureTest {

    @After
    fun tearDown() {
        AuthService.instance().logout()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun cardFromThePluginAsksForLoginThenJoinsTheProgramShowsTheIssuedLinkAndSharesIt() {
        // The schedulers are replaced before the card is created, so its subscriptions run
        // synchronously from the start.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val company = UUID.randomUUID()
        // Registers a program for this company. The card is expected to show and share the link
        // issued by it.
        ReferralService.addProgram(company, "https://ref.localhost/anna")
        val plugins = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val creator = plugins.getFeature(ReferralCardDetailsFeature::class.java)!!
            .createContentCreator(company, UUID.randomUUID(), "REFERRAL")
        activity.supportFragmentManager.beginTransaction()
            .add(CONTAINER, ContainerMovableFragment.Builder().setContentCreator(creator).build()).commitNow()
        // commitNow adds the container synchronously, so its content fragment and view exist here.
        // Otherwise !! or requireView() would fail.
        val card = (activity.supportFragmentManager.findFragmentById(CONTAINER) as ContainerMovableFragment).contentFragment!!.requireView()
        val share = card.findViewById<View>(R.id.referral_card_details_share)

        // Без входа карточка открывает панель входа; о входе панель сообщает результатом, и карточка вступает.
        share.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Two ContainerMovableFragments are expected: the card's own and the login panel it
        // opened.
        assertEquals(2, activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().size)
        // The account logs in before the result is sent, so the card sees an authorized session
        // when it joins.
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        // The result is set on the activity's fragment manager under the card's key, with
        // KEY_AUTHORIZED true. Because of trampoline, the join and link display finish before the
        // next line.
        activity.supportFragmentManager.setFragmentResult(
            ReferralCardDetailsFragment.FAST_AUTH_RESULT_KEY, bundleOf(FastEntryHostFragment.KEY_AUTHORIZED to true)
        )
        assertEquals("https://ref.localhost/anna", card.findViewById<TextView>(R.id.referral_card_details_url).text.toString())
        share.performClick()

        // Share wraps the outgoing intent in a chooser. The inner intent is read with
        // IntentCompat, which works across API levels.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://ref.localhost/anna", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    private companion object {
        /**
         * The id is generated once for the class and used both as the container view's id and for
         * the fragment lookup.
         */
        val CONTAINER = View.generateViewId()
    }
}
