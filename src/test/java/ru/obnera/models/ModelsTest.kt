/*
 * Checks that the analytics enums expose, through the AppMetrica interfaces, the texts used as
 * keys, and that OrderData survives a round trip through a Parcel.
 */
package ru.obnera.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.DetailsLoadingNetworkErrorType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType
import ru.gardetra.sbis.yandex_app_metrica.AppMetricaEvent
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun analyticsKeysAreTheTextsSentToAnalytics() {
        // Assigning to the interface types makes the compiler check that Event and ContentType
        // implement them.
        val event: AppMetricaEvent = Event.DELIVERY_BUTTON_CLICK
        val content: AppMetricaContentType = ContentType.PLACES
        assertEquals("Нажатие на кнопку \"Доставка\"", event.getKey())
        // ContentType.PLACES must give the same key text as Event.PLACES.
        assertEquals(Event.PLACES.getKey(), content.getKey())
        assertEquals("snackbar", DetailsLoadingNetworkErrorType.INFORMER.getKey())
    }

    @Test
    fun orderDataGoesThroughParcelAndCertificateStubIsShared() {
        val order: OrderData = OrderData.Delivery(UUID.randomUUID(), deliveryPrice = null, deliveryType = DeliveryType.COURIER)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(order, 0)
        // The position must be rewound to 0 before reading, or the read starts past the written
        // data.
        parcel.setDataPosition(0)
        // OrderData's class loader is passed so the parcel can find the concrete Delivery class.
        val restored = parcel.readParcelable<OrderData>(OrderData::class.java.classLoader)
        assertEquals(order, restored)
        // paymentType was never passed, yet it comes back as WEB_VIEW, so the default survives
        // parcelling.
        assertEquals(PaymentType.WEB_VIEW, (restored as OrderData.Delivery).paymentType)
        // stub() must return the very same instance on every call.
        assertSame(OrderData.Certificate.stub(), OrderData.Certificate.stub())
    }
}
