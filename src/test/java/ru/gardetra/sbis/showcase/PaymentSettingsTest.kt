/*
 * Robolectric tests for PaymentSettingsPhoneRouter, run against a bare FragmentActivity whose
 * content is one FrameLayout with a generated id. The router is built once per test instance from
 * a stub dependency, an AndroidComponent over that activity, and the container id. Each test calls
 * router methods and then flushes pending fragment transactions or idles the main looper. Only
 * after that does it assert on the fragment back stack, started activities, toasts or the fragment
 * now in the container.
 */
package ru.gardetra.sbis.showcase

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter
import ru.gardetra.sbis.showcase.payment_settings.presentation.view.CertificateGiftPersonFragment
import java.math.BigDecimal
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PaymentSettingsTest {

    /**
     * This must stay above the router field: property initializers run in declaration order, and
     * the router captures this activity. The content view is replaced so the router has a
     * container with the CONTAINER id to place fragments into.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    /**
     * The stub's loyalty creator returns a payment chooser creator with an empty list. Its web
     * view creator throws, so any path in these tests that reaches it fails with
     * UnsupportedOperationException.
     */
    private val router = PaymentSettingsPhoneRouter(
        object : PaymentSettingsDependency {
            override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable =
                ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment.Creator(arrayListOf(), "X")
            override fun getWebViewContentCreator(url: String, isFullScreen: Boolean, isAppEventsHandlingEnabled: Boolean): ContentCreatorParcelable =
                throw UnsupportedOperationException()
        },
        AndroidComponent.of(activity),
        CONTAINER
    )

    /**
     * Opening the loyalty panel twice with the same params must leave exactly one back-stack
     * entry. Asking for the dialer must start no activity and instead show the no-dialer toast.
     */
    @Test
    fun loyaltyPaymentPanelIsShownOnceAndDialerFallsBackToToast() {
        val params = LoyaltyPaymentParams(UUID.randomUUID(), BigDecimal.TEN)

        router.toLoyaltyPayment(params)
        // Flushes the first transaction so that the second call sees the panel already added,
        // rather than racing a queued commit.
        activity.supportFragmentManager.executePendingTransactions()
        router.toLoyaltyPayment(params)
        activity.supportFragmentManager.executePendingTransactions()
        router.toPhoneDialer("+70000000000")
        // Runs work posted to the main thread so that the toast from the dialer fallback has been
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Two entries here would mean the repeated call stacked a second panel.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("На устройстве нет приложения для звонков", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The gift panel rounds the delivery time up to the next half hour: 10:07 becomes 10:30 and
     * 10:47 becomes 11:00. A null delivery date gives the as-soon-as-possible wording.
     */
    @Test
    fun giftPanelFromRouterLabelsDeliveryRoundedToHalfHourOrFastest() {
        // Only the hour and minute are overwritten; seconds and milliseconds keep the current
        // clock values. Both sample times sit well inside their half-hour slots, so those
        // leftovers cannot shift the result.
        fun today(hour: Int, minute: Int) = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, hour); set(java.util.Calendar.MINUTE, minute)
        }.time
        fun label(deliveryDate: java.util.Date?): CharSequence {
            // Each call opens a new panel from a stub certificate that differs only in
            // deliveryDate. The label must therefore come from the panel opened by this call.
            router.toCertificateGiftPerson(OrderData.Certificate.stub().copy(deliveryDate = deliveryDate))
            activity.supportFragmentManager.executePendingTransactions()
            // The cast fails the test if the container holds anything other than the movable
            // panel, and the next line fails if its content is not the gift fragment with a
            // TextView root.
            val panel = activity.supportFragmentManager.findFragmentById(CONTAINER) as ContainerMovableFragment
            return ((panel.contentFragment as CertificateGiftPersonFragment).view as TextView).text
        }

        assertEquals("Сегодня 10:30", label(today(10, 7)))
        assertEquals("Сегодня 11:00", label(today(10, 47)))
        assertEquals("Как можно скорее", label(null))
    }

    private companion object {
        /**
         * generateViewId yields an id that does not collide with resource ids, so it cannot clash
         * with any view the router inflates.
         */
        val CONTAINER = View.generateViewId()
    }
}
