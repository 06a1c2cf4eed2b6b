/*
 * Dagger component for the online payment screen. It depends on the app-wide
 * CommonSingletonComponent and exposes four things to the screen: the payment command provider,
 * the network service, the dependency that receives the payment outcome, and the container id. Its
 * builder takes the common component plus four instances bound directly, and build() produces the
 * graph.
 */
package ru.evlaria.user_payment.web.di

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService

/**
 * Компонент экрана онлайн-оплаты.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface PaymentComponent {

    /** Доступ к домену оплаты. */
    fun paymentCommandProvider(): PaymentCommandProvider

    /** Сетевой сервис платформы. */
    fun apiService(): ApiService

    /** Внешние зависимости экрана. */
    fun getDependency(): PaymentDependency

    /** Контейнер, в котором открывается экран. */
    fun getContainerId(): Int

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        /**
         * Bound as a bare Int, so any plain Int requested in this graph resolves to this container
         * id.
         */
        @BindsInstance
        fun containerId(containerId: Int): Builder

        /**
         * The screen calls onPaymentFinished on this instance with the payment result.
         */
        @BindsInstance
        fun dependency(dependency: PaymentDependency): Builder

        @BindsInstance
        fun apiService(apiService: ApiService): Builder

        @BindsInstance
        fun paymentCommandProvider(paymentCommandProvider: PaymentCommandProvider): Builder

        fun build(): PaymentComponent
    }
}
