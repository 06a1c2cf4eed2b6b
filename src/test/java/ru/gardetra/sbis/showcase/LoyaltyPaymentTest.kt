package ru.gardetra.sbis.showcase

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.router.LoyaltyPaymentPhoneRouter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyCertificateView
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoyaltyPaymentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }
    private val fragments get() = activity.supportFragmentManager

    private val router = LoyaltyPaymentPhoneRouter(
        dependency = object : LoyaltyPaymentDependency {
            override fun getPaymentFragment(paymentLink: String, resultKey: String): Fragment = Fragment()
            override fun getWebViewContentCreator(url: String, isFullScreen: Boolean, isAppEventsHandlingEnabled: Boolean): ContentCreatorParcelable = unused()
            override fun getGiftsContentCreator(data: GiftAction, resultKey: String): ContentCreatorParcelable = unused()
            override fun getReferralCardDetailsContentCreator(companyUuid: UUID, refereeUuid: UUID, resultKey: String): ContentCreatorParcelable = unused()
        },
        paymentSuccessResultKey = "PAID",
        closeContentResultKey = "CLOSED",
        androidComponent = AndroidComponent.of(activity),
        containerId = CONTAINER
    )

    private fun unused(): Nothing = throw UnsupportedOperationException()

    @Test
    fun paymentPageOpensOnceAndChooserPanelListsOptionsAndSuccessIsReported() {
        var paid: Bundle? = null
        fragments.setFragmentResultListener("PAID", activity) { _, bundle -> paid = bundle }

        router.toPaymentWeb("https://pay.localhost/1")
        fragments.executePendingTransactions()
        router.toPaymentWeb("https://pay.localhost/1")
        router.toPaymentTypeChooser(arrayListOf(PaymentOption(PaymentType.ON_RECEIPT_CASH, "Наличными", true)), false)
        fragments.executePendingTransactions()
        router.setPaymentSuccessResultAndExit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragments.backStackEntryCount)
        val panel = fragments.findFragmentById(CONTAINER) as ContainerMovableFragment
        assertTrue(panel.view!!.findTextView("Наличными"))
        assertNotNull(paid)
    }

    @Test
    fun certificateWidgetRendersInitialModelAndSplitsBalance() {
        val view = ApplyCertificateView(activity)
        val desc = view.findViewById<TextView>(R.id.loyalty_payment_apply_discount_certificate_desc)
        assertEquals(View.GONE, desc.visibility)

        view.model = OrderDiscount(OrderDiscountType.CERTIFICATE, name = "Подарочный", balance = 1250.5, allAtOnce = true)

        assertEquals("1 250", view.findViewById<TextView>(R.id.loyalty_payment_apply_discount_certificate_sum).text.toString())
        assertEquals(".50", view.findViewById<TextView>(R.id.loyalty_payment_apply_discount_certificate_sum_fraction).text.toString())
        assertEquals("Списывается целиком", desc.text.toString())
    }

    private fun View.findTextView(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findTextView(text) }
        else -> false
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
