/*
 * Lists accounting subtypes; NomTypeData.subAccounting holds one of them, null by default.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Подвид учета номенклатуры. */
enum class SubAccountingType {
    NONE,
    PRODUCTION,
    SEMI_FINISHED,
    INVALID
}
