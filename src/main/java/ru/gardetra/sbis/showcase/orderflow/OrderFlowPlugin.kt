/*
 * Registers the order-flow module and exposes two features: one builds the Dagger checkout graph
 * and the other creates the host fragment. The graph is wired from features that other plugins
 * register: payment settings, login, additional fields, the current order and payments. It also
 * gets a common component that only returns the application context. Mandatory features are looked
 * up with `requireFeature`, while saved cards and the payment page use `getFeature` and may be
 * null. The host fragment reaches the graph through `createComponent`. Every helper here looks its
 * feature up anew on each access, so nothing is cached in the object.
 */
package ru.gardetra.sbis.showcase.orderflow

import android.content.Context
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.domain.payment_card.di.PaymentCardComponent
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.declaration.feature.loyalty_payment.LoyaltyPaymentFeature
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.orderflow.di.DaggerOrderFlowComponent
import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object OrderFlowPlugin : BasePlugin<OrderFlowPlugin.CustomizationOptions>() {

    /**
     * Each wrapper's lambda produces the feature object that other modules receive for that
     * interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderFlowFeature::class.java) {
            // Every call builds a new graph with its own container id; nothing is shared between
            // calls.
            OrderFlowFeature { dependency, containerId ->
                DaggerOrderFlowComponent.builder()
                    .appCommonComponent(object : CommonSingletonComponent {
                        // The only thing this common component provides to the graph is the
                        // application context.
                        override fun getContext(): Context = application
                    })
                    .domainProvider(domainProvider())
                    .paymentSettingsProvider(requireFeature(PaymentSettingsProvider::class.java))
                    .loginInterface(requireFeature(LoginInterface::class.java))
                    .additionalFieldsComponentFactory(requireFeature(AdditionalFieldsComponentFactory::class.java))
                    .dependency(dependency)
                    .containerId(containerId)
                    .build()
            }
        },
        FeatureWrapper(ChipsMenuOrderFlowFeature::class.java) {
            // Lets the chips menu open the checkout with its params without depending on the host
            // fragment class.
            object : ChipsMenuOrderFlowFeature {
                override fun getOrderFlowHostFragment(params: OrderFlowParams) = OrderFlowHostFragment.newInstance(params)
            }
        }
    )
    /**
     * The plugin declares no dependencies of its own; the features it needs are looked up at call
     * time.
     */
    override val dependency: Dependency = Dependency.EMPTY
    /**
     * Holds the city flag in a fresh options object, which the app changes through the flag's
     * setter.
     */
    override val customizationOptions: OrderFlowPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * A wrapper is resolved on each call to a getter, not when the graph is built, so a feature
     * registered later is still found.
     */
    private fun domainProvider() = object : DomainCommandProvider {
        override fun getCurrentOrderCommandWrapper() = requireFeature(CurrentOrderComponent::class.java).getWrapper()
        override fun getPaymentCommandWrapper() = requireFeature(PaymentCommandProvider::class.java).getPaymentCommandWrapper()
    }

    /**
     * Граф оформления для контейнера [containerId], построенный фичей модуля над экранами
     * других модулей из [orderFlowDependency].
     */
    internal fun createComponent(containerId: Int): OrderFlowComponent =
        requireFeature(OrderFlowFeature::class.java).createComponent(orderFlowDependency, containerId)

    /** Обновления сохранённых карт оплаты; null - их не отдаёт ни один модуль. */
    internal val paymentCards: PaymentCardCommandWrapper?
        get() = getFeature(PaymentCardComponent::class.java)?.getWrapper()

    /** Экран онлайн-оплаты; null - его не отдаёт ни один модуль. */
    internal val paymentFragmentProvider: PaymentFragmentProvider?
        get() = getFeature(PaymentFragmentProvider::class.java)

    /** Экраны других модулей, которые открывает оформление: веб-страница и оплата бонусами. */
    internal val orderFlowDependency: OrderFlowDependency
        get() = object : OrderFlowDependency {

            /** Страницу открывает веб-вьювер: он всегда на весь экран и событий приложению не передаёт. */
            override fun getWebViewContentCreator(
                url: String,
                isFullScreen: Boolean,
                isAppEventsHandlingEnabled: Boolean
            ): ContentCreatorParcelable =
                WebViewerContentCreator(requireFeature(WebViewerFeature::class.java).createWebViewerIntent(application, url, null))

            /** Панель оплаты бонусами отдаёт фича модуля оплаты бонусами. */
            override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable =
                requireFeature(LoyaltyPaymentFeature::class.java).getLoyaltyPaymentContentCreator(params)
        }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Показывать ли город. */
        var isShowCity: Boolean = false
    }
}
