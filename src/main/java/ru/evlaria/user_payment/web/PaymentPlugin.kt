/*
 * Plugin for online payment screens: the api set hands out PaymentFragmentProvider, which creates
 * a PaymentFragment for a payment link and result key. createComponent builds a new Dagger graph
 * on each call, feeding it the application context, the container id, the caller's
 * PaymentDependency, an API service and the PaymentCommandProvider feature declared as required.
 * The API service shares cookies with the WebView through WebViewCookies, so requests from the
 * screen and the page see the same cookies.
 */
package ru.evlaria.user_payment.web

import android.content.Context
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.evlaria.user_payment.web.di.DaggerPaymentComponent
import ru.evlaria.user_payment.web.di.PaymentComponent
import ru.evlaria.user_payment.web.presentation.PaymentFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiServiceInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт экран онлайн-оплаты тем, кто просит оплату
 * (оформление заказа, оплата бонусами, детали покупки).
 */
object PaymentPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentFragmentProvider::class.java) {
            object : PaymentFragmentProvider {
                override fun getPaymentFragment(paymentLink: String, resultKey: String): Fragment =
                    PaymentFragment.newInstance(paymentLink, resultKey)
            }
        }
    )
    /**
     * Declaring PaymentCommandProvider as required matches the requireFeature call in
     * createComponent.
     */
    override val dependency: Dependency = Dependency(required = setOf(PaymentCommandProvider::class.java))
    override val customizationOptions: Unit = Unit

    /** Граф экрана оплаты в контейнере [containerId]; итог оплаты получает [dependency]. */
    internal fun createComponent(containerId: Int, dependency: PaymentDependency): PaymentComponent =
        DaggerPaymentComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // The context is read from the plugin's application at each getContext call, not
                // captured when the graph is built.
                override fun getContext(): Context = application
            })
            .containerId(containerId)
            .dependency(dependency)
            .apiService(ApiServiceInitializer.buildApiService(application, WebViewCookies))
            .paymentCommandProvider(requireFeature(PaymentCommandProvider::class.java))
            .build()

    /** Куки сетевых запросов экрана - куки веб-вью, в котором открыта страница оплаты. */
    private object WebViewCookies : ru.gardetra.sbis.network_native.httpclient.CookieManager {
        override fun getCookie(url: String): String? = CookieManager.getInstance().getCookie(url)
        override fun setCookie(url: String, value: String) = CookieManager.getInstance().setCookie(url, value)
        // Passing null means removal runs without a completion callback, so cookies may still be
        // present right after this returns.
        override fun removeAll() = CookieManager.getInstance().removeAllCookies(null)
    }
}
