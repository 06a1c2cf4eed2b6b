// Stand-in for the platform payment component's payment option type (native, outside this project).
package ru.evlaria.payment.component.generated

/**
 * Способ оплаты в терминах платформы.
 */
enum class PaymentOptionType {
    CASH,
    CARD_ON_RECEIPT,
    SALARY,
    ONLINE,
    GOOGLE_PAY,
    SBER_PAY,
    SBP,
    SAVED_CARD
}
