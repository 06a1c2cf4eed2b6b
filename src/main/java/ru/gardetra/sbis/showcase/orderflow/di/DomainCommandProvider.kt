package ru.gardetra.sbis.showcase.orderflow.di

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper

/**
 * Доменные обёртки, с которыми работает оформление заказа.
 */
interface DomainCommandProvider {

    /** Текущий заказ. */
    fun getCurrentOrderCommandWrapper(): CurrentOrderCommandWrapper

    /** Оплата продаж. */
    fun getPaymentCommandWrapper(): PaymentCommandWrapper
}
