/*
 * Dagger component of the checkout graph that the host fragment reads its collaborators from. The
 * Builder binds each instance from the plugin directly, including the container id. The common
 * component is taken as a component dependency, so its provision methods, such as the context,
 * become available in the graph. Every build makes an independent graph.
 */
package ru.gardetra.sbis.showcase.orderflow.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент оформления заказа.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface OrderFlowComponent {

    /**
     * Supplied by the common component dependency.
     */
    fun getContext(): Context

    /** Контейнер, в котором открываются экраны оформления. */
    fun getContainerId(): Int

    fun getDomainCommandProvider(): DomainCommandProvider

    fun getResourceProvider(): ResourceProvider

    fun getPaymentSettingsProvider(): PaymentSettingsProvider

    fun getDependency(): OrderFlowDependency

    fun getLoginInterface(): LoginInterface

    fun getAdditionalFieldsComponentFactory(): AdditionalFieldsComponentFactory

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun domainProvider(domainProvider: DomainCommandProvider): Builder

        @BindsInstance
        fun paymentSettingsProvider(paymentSettingsProvider: PaymentSettingsProvider): Builder

        /**
         * Not a bound instance but the component dependency; `build()` requires it to be set.
         */
        fun appCommonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun additionalFieldsComponentFactory(additionalFieldsComponentFactory: AdditionalFieldsComponentFactory): Builder

        @BindsInstance
        fun dependency(dependency: OrderFlowDependency): Builder

        /**
         * Returned as is by `getContainerId`, and passed on to the router and the payment page
         * container.
         */
        @BindsInstance
        fun containerId(containerId: Int): Builder

        fun build(): OrderFlowComponent
    }
}
