/*
 * Stand-in for the native catalog controller's nomenclature type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Тип номенклатуры. */
class NomType(
    var id: Long? = null,
    var name: String? = null,
    var accounting: AccountingType? = null,
    var subAccounting: SubAccountingType? = null
)
