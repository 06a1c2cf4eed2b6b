@file:JvmName("CartKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.cart

/**
 * Корзина услуг пуста.
 */
fun Cart?.isCartEmpty(): Boolean = this == null || this.servicesCount() == 0

/**
 * Корзина услуг не пуста.
 */
fun Cart?.isCartNotEmpty(): Boolean = this.isCartEmpty().not()

/**
 * Количество услуг в корзине.
 */
fun Cart.servicesCount(): Int = if (items.isEmpty()) {
    0
} else {
    // reduce throws on an empty list, hence the branch above; quantities 2 and 3 give 5.
    this.items.map { it.quantityInCart }.reduce { sum, itemQuantityInCart ->
        sum + itemQuantityInCart
    }
}
