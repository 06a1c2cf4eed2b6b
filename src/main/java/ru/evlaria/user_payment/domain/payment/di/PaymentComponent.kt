/*
 * Declares the Dagger graph of the payment domain: the builder takes a CommonSingletonComponent,
 * PaymentModule chains manager provider, repository and wrapper, and getWrapper returns the
 * wrapper. It has no scope annotation, so each getWrapper call builds a new chain.
 */
package ru.evlaria.user_payment.domain.payment.di

import dagger.Component
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент домена оплаты.
 */
@Component(modules = [PaymentModule::class], dependencies = [CommonSingletonComponent::class])
interface PaymentComponent : Feature {

    /** Реактивный доступ к контроллеру. */
    fun getWrapper(): PaymentCommandWrapper

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): PaymentComponent
    }
}
