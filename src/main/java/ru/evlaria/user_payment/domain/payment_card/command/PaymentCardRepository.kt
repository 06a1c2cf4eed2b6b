package ru.evlaria.user_payment.domain.payment_card.command

import ru.evlaria.payment.component.generated.PaymentCardsRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Синхронный доступ к контроллеру сохранённых карт.
 */
interface PaymentCardRepository {

    /** Подписаться на обновление списка карт. */
    fun subscribeCardsRefreshed(callback: PaymentCardsRefreshedCallback): Subscription
}
