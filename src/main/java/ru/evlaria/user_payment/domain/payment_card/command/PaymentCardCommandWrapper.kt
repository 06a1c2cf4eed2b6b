package ru.evlaria.user_payment.domain.payment_card.command

import io.reactivex.Observable

/**
 * Реактивный доступ к сохранённым картам.
 */
interface PaymentCardCommandWrapper {

    /** События обновления списка карт; подписка на платформе выключается при отписке. */
    fun observeCardsRefreshed(): Observable<Unit>
}
