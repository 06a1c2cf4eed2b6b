// Stand-in for the platform payment component's error status codes (native, outside this project).
package ru.evlaria.payment.component.generated

/**
 * Причина ошибки оплаты.
 */
enum class PaymentExceptionStatusCode {
    UNKNOWN,
    PAYMENT_DECLINED,
    PAYMENT_CANCELLED,
    NETWORK_ERROR
}
