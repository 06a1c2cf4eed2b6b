/*
 * Turns the repository's callback subscription into an Observable of Unit ticks, one per refresh
 * event.
 */
package ru.evlaria.user_payment.domain.payment_card.command

import io.reactivex.Observable
import ru.evlaria.payment.component.generated.PaymentCardsRefreshedCallback

/**
 * Реактивная обёртка над [PaymentCardRepository].
 */
internal class PaymentCardCommandWrapperImpl(
    private val repository: PaymentCardRepository
) : PaymentCardCommandWrapper {

    /**
     * The stream is cold: each subscriber opens its own platform subscription, and the stream
     * emits no completion of its own. An exception thrown by subscribeCardsRefreshed reaches the
     * subscriber as onError.
     */
    override fun observeCardsRefreshed(): Observable<Unit> = Observable.create { emitter ->
        val subscription = repository.subscribeCardsRefreshed(object : PaymentCardsRefreshedCallback() {
            override fun onEvent() = emitter.onNext(Unit)
        })
        emitter.setCancellable { subscription.disable() }
    }
}
