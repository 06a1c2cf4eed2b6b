package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Параметры списка модификаторов позиции.
 *
 * @property item позиция с модификаторами.
 * @property resultKey ключ результата выбора модификаторов.
 */
@Parcelize
data class ModifierListParams(
    val item: CartItem,
    val resultKey: String
) : Parcelable
