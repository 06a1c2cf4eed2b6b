package ru.evlaria.user_payment

import android.widget.FrameLayout
import com.google.android.gms.wallet.PaymentData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.payment.component.generated.PaymentException
import ru.evlaria.payment.component.generated.PaymentLink
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.domain.payment_card.di.PaymentCardComponent
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.utils.R
import ru.evlaria.user_payment.utils.helper.GPayPaymentHelper
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.viewholder.PaymentTypeViewHolder
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentData as NativePaymentData

@RunWith(RobolectricTestRunner::class)
class UserPaymentTest {

    private val pluginManager get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun paymentLinkComesThroughThePluginGraph() {
        val data = NativePaymentData(saleUuid = UUID.randomUUID(), priceToPay = BigDecimal(500))
        val wrapper = pluginManager.getFeature(PaymentCommandProvider::class.java)!!.getPaymentCommandWrapper()

        wrapper.getPaymentLink(data).test().assertError(PaymentException::class.java)
        PaymentManager.instance().putPaymentLink(data.saleUuid, PaymentLink("https://pay.localhost/1", "1"))

        assertEquals("https://pay.localhost/1", wrapper.getPaymentLink(data).blockingGet().url)
    }

    @Test
    fun nativePaymentDataSurvivesParcelWithItsOptionalFields() {
        val data = NativePaymentData(
            saleUuid = UUID.randomUUID(), priceToPay = BigDecimal("99.90"), companyName = null,
            orderDate = java.util.Date(1_700_000_000_000), deliveryPaymentType = ru.evlaria.payment.component.generated.PaymentOptionType.SBP
        )
        val parcel = android.os.Parcel.obtain()
        parcel.writeParcelable(data, 0)
        parcel.setDataPosition(0)

        @Suppress("DEPRECATION")
        val copy = parcel.readParcelable<NativePaymentData>(NativePaymentData::class.java.classLoader)!!

        assertEquals(data.toString(), copy.toString())
        parcel.recycle()
    }

    @Test
    fun cardRefreshReachesSubscribersUntilTheyLeave() {
        val cards = pluginManager.getFeature(PaymentCardComponent::class.java)!!.getWrapper()
        val observer = cards.observeCardsRefreshed().test()

        PaymentCardManager.instance().refreshPaymentCards()
        observer.dispose()
        PaymentCardManager.instance().refreshPaymentCards()

        observer.assertValueCount(1)
    }

    @Test
    fun googlePayRequestCarriesDotAmountAndGatewayWhateverTheLocale() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale("ru", "RU"))
        try {
            val json = JSONObject(
                GPayPaymentHelper.createRequest(Credentials("gw", "m1", BigDecimal("12.5"))).toJson()
            )
            assertEquals("12.50", json.getJSONObject("transactionInfo").getString("totalPrice"))
            val tokenization = json.getJSONArray("allowedPaymentMethods").getJSONObject(0)
                .getJSONObject("tokenizationSpecification")
            assertEquals("m1", tokenization.getJSONObject("parameters").getString("gatewayMerchantId"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun tokenIsReadFromResultAndBrokenResultGivesEmptyToken() {
        val paid = PaymentData.fromJson(
            """{"paymentMethodData":{"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"}}}"""
        )
        assertEquals("tok-1", GPayPaymentHelper.getTokenData(paid))
        assertEquals("", GPayPaymentHelper.getTokenData(PaymentData.fromJson(null)))
        assertEquals(
            R.string.user_payment_utils_payment_settings_developer_error,
            GPayPaymentHelper.mapErrorToStringRes(42)
        )
    }

    @Test
    fun paymentTypeRowShowsLogoInsteadOfIconAndDiscountOnlyWhenSet() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = PaymentTypeViewHolder(parent, {}, isPrepayment = true)

        holder.bind(PaymentOption(PaymentType.GOOGLE_PAY, "", true, BigDecimal("7.5")))
        val discount = holder.itemView.findViewById<android.widget.TextView>(R.id.payment_utils_type_chooser_item_discount)
        assertEquals("-7.5%", discount.text.toString())
        assertTrue(discount.visibility == android.view.View.VISIBLE)
        assertFalse(holder.itemView.findViewById<android.view.View>(R.id.payment_utils_type_chooser_item_icon).visibility == android.view.View.VISIBLE)

        holder.bind(PaymentOption(PaymentType.WEB_VIEW, "", true))
        val title = holder.itemView.findViewById<android.widget.TextView>(R.id.payment_utils_type_chooser_item_title)
        assertEquals("Предоплата картой онлайн", title.text.toString())
        assertFalse(discount.visibility == android.view.View.VISIBLE)
    }
}
