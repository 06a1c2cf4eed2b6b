/*
 * Lists nomenclature categories as plain constants with no behaviour of their own.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Категория номенклатуры. */
enum class CategoryType {
    GOODS,
    SERVICES,
    COMPLECTS,
    GIFT_CERTIFICATE,
    MATERIALS,
    DISHES,
    INVALID
}
