package ru.gardetra.sbis.showcase

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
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
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter
import java.math.BigDecimal
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PaymentSettingsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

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

    @Test
    fun loyaltyPaymentPanelIsShownOnceAndDialerFallsBackToToast() {
        val params = LoyaltyPaymentParams(UUID.randomUUID(), BigDecimal.TEN)

        router.toLoyaltyPayment(params)
        activity.supportFragmentManager.executePendingTransactions()
        router.toLoyaltyPayment(params)
        activity.supportFragmentManager.executePendingTransactions()
        router.toPhoneDialer("+70000000000")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("На устройстве нет приложения для звонков", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun giftDeliveryLabelRoundsTodayToNextHalfHourAndNamesFastestSlot() {
        val resources = ru.gardetra.sbis.common.util.ResourceProvider(activity)
        fun today(hour: Int, minute: Int) = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, hour); set(java.util.Calendar.MINUTE, minute)
        }.time
        val mapper = ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person.CertificateGiftPersonDateMapper
        val fastest = today(10, 7)

        assertEquals("Сегодня 10:30", mapper.formatSelectedDate(today(10, 7), null, resources))
        assertEquals("Сегодня 11:00", mapper.formatSelectedDate(today(10, 47), null, resources))
        assertEquals("Как можно скорее", mapper.formatSelectedDate(fastest, fastest, resources))
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
