/*
 * Lists marked-production kinds; CatalogItemData.mpType holds one of them, null by default.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Вид маркированной продукции. */
enum class MarkedProductionType {
    PRODUCT,
    KIT,
    SET,
    INVALID,
    MAX_ONLINE_VALUE
}
