@file:JvmName("CartItemKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Преобразовать [CartItem] сгенерированного модуля в модель конкретной реализации.
 */
fun CartItem.map(): ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem =
    ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem(
        uuid = this.uuid,
        catalogItemUuid = this.pricelistPositionUuid,
        id = this.id,
        nomId =  this.variantId,
        imageUrl = this.imageUrl.orEmpty(),
        name = this.name,
        price = this.price,
        basePrice = this.basePrice,
        quantityInCart = this.quantity,
        isNote = this.isNote,
        isKit = this.isKit,
        addPriceToRoot = this.addPriceToRoot,
        modifierList = this.modifiers.map { it.map() }.asArrayList(),
        pack = this.packing?.map(),
        baseDuration = this.baseDuration ?: 0,
        duration = this.duration ?: 0,
        isLinked = this.isLinked
    )

/**
 * Преобразовать [ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem] конкретной реализации в модель
 * сгенерированного модуля.
 */
fun ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem.map(): CartItem = CartItem(
    uuid = this.uuid,
    id = this.id,
    variantId = this.nomId,
    pricelistPositionUuid = this.catalogItemUuid,
    imageUrl = this.imageUrl,
    name = this.name,
    basePrice = this.basePrice,
    price = this.price,
    quantity = this.quantityInCart,
    isNote = this.isNote,
    isKit = this.isKit,
    addPriceToRoot = this.addPriceToRoot,
    modifiers = this.modifierList.map { it.map() }.asArrayList(),
    packing = this.pack?.map(),
    baseDuration = this. baseDuration,
    duration = this.duration,
    isLinked = this.isLinked,
)

/**
 * Преобразовать [CheckResult] сгенерированного модуля в модель конкретной реализации.
 */
fun CheckResult.map(): CartCheckResult =
    CartCheckResult(
        items = this.items.map { it.map() },
        isNeedUpdate = isNeedUpdate,
        isMasterDeleted = isMasterDeleted,
        actualPrices = actualPrices.map { price -> price.toInt() }
    )

/**
 * Преобразовать [ru.gardetra.saby.clients.cart.generated.IncorrectCartItem] сгенерированного модуля в модель
 * конкретной реализации.
 */
fun ru.gardetra.saby.clients.cart.generated.IncorrectCartItem.map(): IncorrectCartItem =
    IncorrectCartItem(
        cartItem = this.cartItem.map(),
        changedPrice = this.changedPrice,
        published = this.published
    )
