package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Параметры простого (только для просмотра) списка модификаторов.
 *
 * @property modifierList модификаторы позиции.
 */
@Parcelize
data class SimpleModifierListParams(
    val modifierList: List<CartItem>
) : Parcelable
