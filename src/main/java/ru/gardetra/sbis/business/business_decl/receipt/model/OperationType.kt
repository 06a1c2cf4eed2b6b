package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Тип кассовой операции документа чека.
 */
enum class OperationType {
    /** Приход. */
    INCOMING,
    /** Возврат прихода. */
    REFUND_INCOMING,
    /** Внесение. */
    CASHING_IN,
    /** Выплата. */
    WITHDRAWAL,
    /** Расход. */
    EXPENDITURE,
    /** Возврат расхода. */
    REFUND_EXPENDITURE,
    /** Смешанная выручка. */
    SELLING_MIX
}
