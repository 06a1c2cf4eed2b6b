/*
 * Supplies the payment domain bindings as a chain: a DependencyProvider around
 * PaymentManager.instance(), a PaymentRepositoryImpl over it, and a PaymentCommandWrapperImpl over
 * that repository.
 */
package ru.evlaria.user_payment.domain.payment.di

import dagger.Module
import dagger.Provides
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapperImpl
import ru.evlaria.user_payment.domain.payment.command.PaymentRepository
import ru.evlaria.user_payment.domain.payment.command.PaymentRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль зависимостей домена оплаты.
 */
@Module
class PaymentModule {

    @Provides
    @JvmName("provideManager\$user_payment_domain_release")
    internal fun provideManager(): DependencyProvider<PaymentManager> = DependencyProvider.create { PaymentManager.instance() }

    /**
     * Dagger passes in the manager provider from provideManager.
     */
    @Provides
    @JvmName("provideRepository\$user_payment_domain_release")
    internal fun provideRepository(manager: DependencyProvider<PaymentManager>): PaymentRepository = PaymentRepositoryImpl(manager)

    @Provides
    @JvmName("providePaymentCommandWrapper\$user_payment_domain_release")
    internal fun providePaymentCommandWrapper(repository: PaymentRepository): PaymentCommandWrapper = PaymentCommandWrapperImpl(repository)
}
