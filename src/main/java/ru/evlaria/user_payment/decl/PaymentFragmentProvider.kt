package ru.evlaria.user_payment.decl

import androidx.fragment.app.Fragment

/**
 * Поставщик экрана онлайн-оплаты.
 */
interface PaymentFragmentProvider {

    /** Экран оплаты по ссылке [paymentLink]; результат приходит под ключом [resultKey]. */
    fun getPaymentFragment(paymentLink: String, resultKey: String): Fragment
}
