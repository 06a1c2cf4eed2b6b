/*
 * Stand-in for the native cart controller's cart item (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

import java.math.BigDecimal
import java.util.UUID

/** Позиция корзины. */
class CartItem(
    var uuid: UUID,
    var id: Int?,
    var variantId: String?,
    var pricelistPositionUuid: UUID?,
    var imageUrl: String?,
    var name: String,
    var basePrice: BigDecimal,
    var price: BigDecimal,
    var quantity: Int,
    var isNote: Boolean,
    var isKit: Boolean,
    var addPriceToRoot: Boolean,
    var modifiers: ArrayList<CartItem>,
    var packing: Packing?,
    var baseDuration: Int?,
    var duration: Int?,
    var isLinked: Boolean
)
