package ru.gardetra.sbis.business.business_decl.receipt

/**
 * Что модуль чека берёт у приложения.
 */
interface ReceiptDependency {

    /** Открыть карточку товара позиции чека по её номенклатуре. */
    fun openNomenclature(nomenclatureUuid: String) = Unit
}
