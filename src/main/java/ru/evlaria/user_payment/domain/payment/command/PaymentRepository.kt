package ru.evlaria.user_payment.domain.payment.command

import ru.evlaria.payment.component.generated.PaymentCredentials
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentLink

/**
 * Синхронный доступ к контроллеру оплаты.
 */
interface PaymentRepository {

    /** Ссылка на страницу оплаты продажи. */
    fun getPaymentLink(data: PaymentData): PaymentLink

    /** Реквизиты шлюза для оплаты через Google Pay. */
    fun getPaymentCredentials(data: PaymentData): PaymentCredentials
}
