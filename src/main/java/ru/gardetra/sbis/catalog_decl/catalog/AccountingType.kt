/*
 * Lists the accounting kinds held in NomTypeData.accounting, which may be null.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Вид учета номенклатуры. */
enum class AccountingType {
    COUNT_AND_SUM,
    SUM_ONLY,
    NOT_ACCOUNTED,
    INVALID
}
