// Stand-in for the platform payment component's PaymentCardManager (native, outside this project).
// The saved cards live on an outside server: here a refresh is announced by whoever calls
// refreshPaymentCards (a test), and the event reaches every enabled subscription.
package ru.evlaria.payment.component.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер сохранённых банковских карт.
 */
class PaymentCardManager {

    private val callbacks = mutableListOf<Pair<PaymentCardsRefreshedCallback, Subscription?>>()

    private val event = object : PaymentCardsRefreshedEvent() {
        override fun subscribe(cb: PaymentCardsRefreshedCallback?): Subscription {
            val subscription = Subscription()
            cb?.let { synchronized(callbacks) { callbacks += it to subscription } }
            return subscription
        }

        override fun subscribeUnmanaged(cb: PaymentCardsRefreshedCallback?) {
            cb?.let { synchronized(callbacks) { callbacks += it to null } }
        }

        override fun hasSubscriptions(): Boolean = synchronized(callbacks) { callbacks.isNotEmpty() }
    }

    /** Событие обновления списка карт. */
    fun getPaymentCardsRefreshedEvent(): PaymentCardsRefreshedEvent = event

    /** Список карт обновлён: оповестить подписчиков. */
    fun refreshPaymentCards() {
        val targets = synchronized(callbacks) { callbacks.toList() }
        targets.filter { it.second?.isEnabled != false }.forEach { it.first.onEvent() }
    }

    companion object {
        private val manager by lazy { PaymentCardManager() }

        @JvmStatic
        fun instance(): PaymentCardManager = manager
    }
}
