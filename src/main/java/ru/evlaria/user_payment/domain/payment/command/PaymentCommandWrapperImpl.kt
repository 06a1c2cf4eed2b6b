/*
 * Wraps PaymentRepository calls in Single.fromCallable, so the repository is called only on
 * subscription, once per subscriber, and any exception it throws reaches onError.
 */
package ru.evlaria.user_payment.domain.payment.command

import io.reactivex.Single
import ru.evlaria.payment.component.generated.PaymentCredentials
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentLink

/**
 * Реактивная обёртка над [PaymentRepository]: вызов контроллера откладывается до подписки.
 */
internal class PaymentCommandWrapperImpl(private val repository: PaymentRepository) : PaymentCommandWrapper {

    /**
     * Nothing is scheduled here; the caller picks the thread with subscribeOn.
     */
    override fun getPaymentLink(data: PaymentData): Single<PaymentLink> =
        Single.fromCallable { repository.getPaymentLink(data) }

    override fun getPaymentCredentials(data: PaymentData): Single<PaymentCredentials> =
        Single.fromCallable { repository.getPaymentCredentials(data) }
}
