// Stand-in for the platform payment component's receipt payment type (native, outside this project).
package ru.evlaria.payment.component.generated

/**
 * Признак способа расчёта в чеке.
 */
enum class ReceiptPaymentType {
    PAY_METHOD_PREPAYMENT_FULL,
    PAY_METHOD_PREPAYMENT_PARTIAL,
    PAY_METHOD_FULL_PAYMENT
}
