// Stand-in for the platform payment component's PaymentManager (native, outside this project).
// The payment server is an outside host: links and gateway credentials are what the server side
// (a test) registered for a sale; nothing is paid here.
package ru.evlaria.payment.component.generated

import java.util.UUID

/**
 * Контроллер оплаты продаж.
 */
class PaymentManager {

    private val links = mutableMapOf<UUID, PaymentLink>()
    private val credentials = mutableMapOf<UUID, Credentials>()

    /** Страница оплаты сервера, на которой он оплачивает любую продажу; null - сервер оплату не принимает. */
    private var paymentPage: String? = null

    /** Ссылка на оплату продажи [data]; без ответа сервера бросает [PaymentException]. */
    fun getPaymentLink(data: PaymentData): PaymentLink =
        links[data.saleUuid]
            ?: paymentPage?.let { PaymentLink("$it?sale=${data.saleUuid}", data.saleUuid.toString()) }
            ?: throw notAvailable(data.saleUuid)

    /** Реквизиты шлюза для оплаты продажи [data] через Google Pay. */
    fun getPaymentCredentials(data: PaymentData): PaymentCredentials =
        credentials[data.saleUuid]?.let { PaymentCredentials(it, data.saleUuid.toString()) }
            ?: throw notAvailable(data.saleUuid)

    /** Ответ сервера: ссылка на оплату продажи. */
    fun putPaymentLink(saleUuid: UUID, link: PaymentLink) {
        links[saleUuid] = link
    }

    /** Ответ сервера: он оплачивает продажи на странице [url]. */
    fun servePaymentPage(url: String) {
        paymentPage = url
    }

    /** Ответ сервера: реквизиты шлюза продажи. */
    fun putCredentials(saleUuid: UUID, value: Credentials) {
        credentials[saleUuid] = value
    }

    private fun notAvailable(saleUuid: UUID) =
        PaymentException(0, "payment is not available for $saleUuid", "", PaymentExceptionStatusCode.UNKNOWN)

    /** Для тестов: забыть ссылки и реквизиты, что сообщил сервер. */
    fun reset() {
        paymentPage = null
        links.clear()
        credentials.clear()
    }

    companion object {
        private val manager by lazy { PaymentManager() }

        @JvmStatic
        fun instance(): PaymentManager = manager
    }
}
