package ru.evlaria.user_payment.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана онлайн-оплаты.
 */
interface PaymentFragmentProvider : Feature {

    /**
     * Экран оплаты по ссылке [paymentLink]; результат приходит результатом активности под ключом [resultKey]:
     * [RESULT_PAID] - оплачено ли.
     */
    fun getPaymentFragment(paymentLink: String, resultKey: String): Fragment

    companion object {
        /** Адрес возврата со страницы оплаты: страница уходит на него, когда оплата закончена, "status=success" - оплачено. */
        const val RETURN_URL = "sabyclients-payment://result"

        /** Оплачено ли, в бандле результата. */
        const val RESULT_PAID = "PAYMENT_RESULT_PAID"
    }
}
