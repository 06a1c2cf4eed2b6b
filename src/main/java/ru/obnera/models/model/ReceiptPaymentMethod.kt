package ru.obnera.models.model

/**
 * Вид оплаты в кассовом чеке.
 */
enum class ReceiptPaymentMethod {
    /** Банковской картой через терминал. */
    BANK_SUM,
    /** Наличными. */
    CASH_SUM,
    /** Предоплата (аванс). */
    PRE_PAY_SUM,
    /** Постоплата (кредит). */
    POST_PAY_SUM,
    /** В счёт зарплаты. */
    SALARY_SUM,
    /** Встречным предоставлением. */
    PROVISION_SUM
}
