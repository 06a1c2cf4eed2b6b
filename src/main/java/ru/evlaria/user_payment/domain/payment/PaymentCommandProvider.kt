package ru.evlaria.user_payment.domain.payment

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича домена оплаты: отдаёт обёртку над контроллером оплаты.
 */
fun interface PaymentCommandProvider : Feature {

    /** Реактивный доступ к оплате продаж. */
    fun getPaymentCommandWrapper(): PaymentCommandWrapper
}
