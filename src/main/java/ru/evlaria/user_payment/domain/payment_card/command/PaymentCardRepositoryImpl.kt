/*
 * Repository that subscribes callbacks to the refreshed event of the platform card manager.
 */
package ru.evlaria.user_payment.domain.payment_card.command

import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.payment.component.generated.PaymentCardsRefreshedCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий карт поверх [PaymentCardManager] платформы.
 */
internal class PaymentCardRepositoryImpl(
    private val manager: DependencyProvider<PaymentCardManager>
) : PaymentCardRepository {

    /**
     * manager.get() runs on every call, so the manager is fetched per subscription, and the caller
     * must disable the returned Subscription.
     */
    override fun subscribeCardsRefreshed(callback: PaymentCardsRefreshedCallback): Subscription =
        manager.get().getPaymentCardsRefreshedEvent().subscribe(callback)
}
