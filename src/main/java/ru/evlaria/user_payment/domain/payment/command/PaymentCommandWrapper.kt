package ru.evlaria.user_payment.domain.payment.command

import io.reactivex.Single
import ru.evlaria.payment.component.generated.PaymentCredentials
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentLink

/**
 * Реактивный доступ к оплате продаж.
 */
interface PaymentCommandWrapper {

    /** Ссылка на страницу оплаты продажи. */
    fun getPaymentLink(data: PaymentData): Single<PaymentLink>

    /** Реквизиты шлюза для оплаты через Google Pay. */
    fun getPaymentCredentials(data: PaymentData): Single<PaymentCredentials>
}
