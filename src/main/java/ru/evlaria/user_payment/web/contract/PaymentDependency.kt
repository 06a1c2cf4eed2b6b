package ru.evlaria.user_payment.web.contract

/**
 * Внешние зависимости экрана онлайн-оплаты: куда сообщить о результате оплаты.
 */
fun interface PaymentDependency {

    /** Оплата продажи завершена ([isPaid] - успешно). */
    fun onPaymentFinished(isPaid: Boolean)
}
