/*
 * Dagger graph of the saved-card domain: built with a CommonSingletonComponent, it wires
 * PaymentCardModule's manager provider, repository and wrapper, and exposes the wrapper through
 * getWrapper. It has no scope annotation, so each getWrapper call builds a new chain.
 */
package ru.evlaria.user_payment.domain.payment_card.di

import dagger.Component
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент домена оплаты.
 */
@Component(modules = [PaymentCardModule::class], dependencies = [CommonSingletonComponent::class])
interface PaymentCardComponent : Feature {

    /** Реактивный доступ к контроллеру. */
    fun getWrapper(): PaymentCardCommandWrapper

    /**
     * Сборщик компонента.
     */
    @Component.Builder
    interface Builder {

        /** Общие зависимости приложения. */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): PaymentCardComponent
    }
}
