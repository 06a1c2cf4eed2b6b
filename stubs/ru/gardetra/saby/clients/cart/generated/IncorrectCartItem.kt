/*
 * Stand-in for the native cart controller's incorrect cart item (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

import java.math.BigDecimal

/** Позиция корзины, не прошедшая проверку. */
class IncorrectCartItem(
    var cartItem: CartItem,
    var changedPrice: BigDecimal?,
    var published: Boolean
)
