package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import java.math.BigDecimal

/**
 * Позиция корзины, не прошедшая проверку.
 *
 * @property changedPrice новая цена, если она изменилась.
 * @property published позиция еще опубликована в каталоге.
 */
data class IncorrectCartItem(
    val cartItem: CartItem,
    val changedPrice: BigDecimal?,
    val published: Boolean
)
