package ru.gardetra.sbis.common_catalog_items_decl.models.cart

/**
 * Корзина услуг.
 *
 * @property items позиции корзины.
 * @property numberOfCutlery количество приборов.
 */
data class Cart(
    val items: List<CartItem>,
    val numberOfCutlery: Int = 0
)
