package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils

/** Где показать подзаголовок позиции корзины. */
enum class CartItemSubtitlePositionType {
    /** Над названием. */
    TOP,
    /** Под названием. */
    BOTTOM,
    /** Не показывать. */
    NONE
}
