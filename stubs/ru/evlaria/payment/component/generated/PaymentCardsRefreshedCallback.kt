// Stand-in for the platform payment component's callback (native, outside this project).
package ru.evlaria.payment.component.generated

/**
 * Колбэк события обновления списка сохранённых карт.
 */
abstract class PaymentCardsRefreshedCallback {

    /** Список карт обновился. */
    abstract fun onEvent()
}
