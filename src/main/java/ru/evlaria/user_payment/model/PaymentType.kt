package ru.evlaria.user_payment.model

/**
 * Способ оплаты заказа.
 */
enum class PaymentType {
    /** Наличными при получении. */
    ON_RECEIPT_CASH,
    /** Картой при получении. */
    ON_RECEIPT_CARD,
    /** Под зарплату. */
    FROM_SALARY,
    /** Онлайн-оплата на странице банка. */
    WEB_VIEW,
    /** Google Pay. */
    GOOGLE_PAY,
    /** SberPay. */
    SBER_PAY,
    /** СБП. */
    QR_PAY,
    /** Сохранённая банковская карта. */
    SAVED_PAYMENT_CARD
}
