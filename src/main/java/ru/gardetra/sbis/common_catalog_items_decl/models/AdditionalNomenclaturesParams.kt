package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Параметры списка сопутствующих товаров.
 *
 * @property nomenclatureUuid позиция, к которой подобраны товары.
 * @property items сопутствующие товары.
 */
@Parcelize
data class AdditionalNomenclaturesParams(
    val nomenclatureUuid: UUID,
    val items: List<CartItem> = emptyList()
) : Parcelable
