package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Возврат части позиции чека.
 *
 * @param count количество возвращённого
 * @param date дата возврата
 * @param reason причина возврата
 */
data class PurchaseReturn(
    val count: Double,
    val date: String = "",
    val reason: String = ""
)
