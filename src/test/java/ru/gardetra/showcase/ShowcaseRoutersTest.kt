/*
 * Tests the referral card router created by its Dagger-generated factory, with lambda providers
 * for the component, dependency, container id and result key. Sharing to Telegram must start an
 * intent aimed at that app's package, carrying the link as EXTRA_TEXT. setFragmentResult must
 * deliver an empty bundle under the provided key to the activity's fragment manager.
 */
package ru.gardetra.showcase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewModule
import ru.gardetra.showcase.referral_card_details.di.view.`ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory` as RouterFactory

@RunWith(RobolectricTestRunner::class)
class ShowcaseRoutersTest {

    /**
     * An activity is built for each test instance. Its content is a FrameLayout carrying
     * CONTAINER, so the router has a container to use.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }
    private val component = AndroidComponent.of(activity)

    @Test
    fun referralRouterFromItsFactorySharesToAppAndReportsResult() {
        // The providers are lambdas, and get() builds the router from them.
        val router = RouterFactory.create(
            ReferralCardDetailsViewModule(), { component }, { dependency() }, { CONTAINER }, { "REF_KEY" }
        ).get()
        var result: Bundle? = null
        // The activity is the listener's lifecycle owner and is resumed after setup(), so the
        // result is delivered as soon as it is set.
        activity.supportFragmentManager.setFragmentResultListener("REF_KEY", activity) { _, bundle -> result = bundle }

        router.shareReferralUrl(ShareApp.TELEGRAM, "https://ref.localhost/1")
        router.setFragmentResult()

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("org.telegram.messenger", sent.`package`)
        assertEquals("https://ref.localhost/1", sent.getStringExtra(Intent.EXTRA_TEXT))
        // result!! fails the test if no result arrived, and the delivered bundle must be empty.
        assertTrue(result!!.isEmpty)
    }

    /**
     * The dependency throws on use, so this test must never navigate to promocode details.
     */
    private fun dependency() = object : ReferralCardDetailsDependency {
        override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable =
            throw UnsupportedOperationException()
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
