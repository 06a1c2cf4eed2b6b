/*
 * Binds the saved-card chain: a DependencyProvider over PaymentCardManager.instance(), a
 * PaymentCardRepositoryImpl using it, and a PaymentCardCommandWrapperImpl on top.
 */
package ru.evlaria.user_payment.domain.payment_card.di

import dagger.Module
import dagger.Provides
import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapperImpl
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardRepository
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль зависимостей домена оплаты.
 */
@Module
class PaymentCardModule {

    @Provides
    @JvmName("provideManager\$user_payment_domain_release")
    internal fun provideManager(): DependencyProvider<PaymentCardManager> = DependencyProvider.create { PaymentCardManager.instance() }

    /**
     * Receives the manager provider built by provideManager.
     */
    @Provides
    @JvmName("provideRepository\$user_payment_domain_release")
    internal fun provideRepository(manager: DependencyProvider<PaymentCardManager>): PaymentCardRepository = PaymentCardRepositoryImpl(manager)

    /**
     * Receives the repository from provideRepository, closing the chain that getWrapper reads.
     */
    @Provides
    @JvmName("providePaymentCardCommandWrapper\$user_payment_domain_release")
    internal fun providePaymentCardCommandWrapper(repository: PaymentCardRepository): PaymentCardCommandWrapper = PaymentCardCommandWrapperImpl(repository)
}
