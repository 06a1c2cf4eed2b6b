package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Пречек, по которому оплачены товары этого чека.
 *
 * @param number номер пречека
 * @param amount сумма оплаты
 * @param onClick действие по нажатию; null — строка не нажимается
 */
data class LinkedReceipt(
    val number: String,
    val amount: Double,
    val onClick: (() -> Unit)? = null
)
