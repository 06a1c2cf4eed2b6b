package ru.gardetra.sbis.common_catalog_items_decl.models.cart

/**
 * Позиция с количеством [quantity]. Количество модификаторов всех уровней считается на одну позицию
 * (у позиции без количества - уже на одну), поэтому оно меняется вместе с ней: пицца 2 → 1, сыр 4 → 2.
 */
fun CartItem.withQuantity(quantity: Int): CartItem =
    copy(quantityInCart = quantity, modifierList = modifierList.scaled(quantityInCart, quantity))

private fun List<CartItem>.scaled(from: Int, to: Int): ArrayList<CartItem> = ArrayList(map {
    it.copy(quantityInCart = (if (from > 0) it.quantityInCart / from else it.quantityInCart) * (if (to > 0) to else 1), modifierList = it.modifierList.scaled(from, to))
})
