package ru.gardetra.sbis.showcase

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.orderflow.OrderFlowFeature
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter
import ru.gardetra.showcase.bookingdatetimepicker.BookingDateTimePickerFeature

@RunWith(RobolectricTestRunner::class)
class OrderFlowGraphsTest {

    private val pluginManager get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun orderFlowAndBookingGraphsAreBuiltFromThePluginsOverTheAppDomain() {
        val dependency = object : OrderFlowDependency {
            override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable = throw UnsupportedOperationException()
            override fun getWebViewContentCreator(url: String, isFullScreen: Boolean, isAppEventsHandlingEnabled: Boolean): ContentCreatorParcelable = throw UnsupportedOperationException()
        }
        val orderFlow = pluginManager.getFeature(OrderFlowFeature::class.java)!!.createComponent(dependency, 42)
        val booking = pluginManager.getFeature(BookingDateTimePickerFeature::class.java)!!.createComponent({}, 7)
        val appOrder = pluginManager.getFeature(CurrentOrderComponent::class.java)!!.getWrapper()

        assertEquals(42, orderFlow.getContainerId())
        assertSame(appOrder, orderFlow.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertSame(appOrder, booking.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertEquals(7, booking.getContainerId())
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(Fragment()), orderFlow.getContainerId())
        assertTrue(router is PaymentSettingsPhoneRouter)
    }

    @Test
    fun agreementOfTheOrderFlowOpensInTheWebViewerAndItsPanelCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val orderFlow = OrderFlowPlugin.createComponent(CONTAINER)
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(activity), CONTAINER)

        router.toUserAgreement("https://example.org/agreement")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Uri.parse("https://example.org/agreement"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    private companion object {
        const val CONTAINER = 0x7f0e0003
    }
}
