package ru.gardetra.sbis.common_catalog_items_design.catalog.modifier

import java.math.BigDecimal

/**
 * Строка модификатора в позиции корзины.
 *
 * @property title название модификатора.
 * @property price сумма модификатора на одну единицу позиции.
 * @property count количество модификатора на одну единицу позиции.
 * @property shouldShowFullPrice показывать ли сумму.
 */
data class ModifierItemData(
    val title: String,
    val price: BigDecimal,
    val count: Int,
    val shouldShowFullPrice: Boolean
)
