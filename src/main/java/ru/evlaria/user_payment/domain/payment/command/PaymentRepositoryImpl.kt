/*
 * Forwards each payment request to PaymentManager and returns its result unchanged. The manager is
 * fetched from DependencyProvider on every call rather than kept in a field.
 */
package ru.evlaria.user_payment.domain.payment.command

import ru.evlaria.payment.component.generated.PaymentCredentials
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentLink
import ru.evlaria.payment.component.generated.PaymentManager
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Репозиторий оплаты поверх [PaymentManager] платформы.
 */
internal class PaymentRepositoryImpl(private val manager: DependencyProvider<PaymentManager>) : PaymentRepository {

    override fun getPaymentLink(data: PaymentData): PaymentLink = manager.get().getPaymentLink(data)

    /**
     * Any exception from the manager propagates to the caller, which in PaymentCommandWrapperImpl
     * becomes a Single error.
     */
    override fun getPaymentCredentials(data: PaymentData): PaymentCredentials = manager.get().getPaymentCredentials(data)
}
