package ru.gardetra.sbis.common_catalog_items_decl.models.cart

/**
 * Результат проверки корзины.
 *
 * @property items позиции, не прошедшие проверку.
 * @property isNeedUpdate корзину надо обновить.
 * @property isMasterDeleted удалена основная позиция.
 * @property actualPrices актуальные цены.
 */
data class CartCheckResult(
    val items: List<IncorrectCartItem>,
    val isNeedUpdate: Boolean,
    val isMasterDeleted: Boolean,
    val actualPrices: List<Int>
)
