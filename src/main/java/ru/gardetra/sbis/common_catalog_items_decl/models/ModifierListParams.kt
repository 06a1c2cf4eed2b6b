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
) : Parcelable {

    companion object {
        /** Суффикс ключа запроса выбора: экран позиции шлёт запрос по ключу результата с этим суффиксом. */
        const val REQUEST_KEY_SUFFIX = ".request"

        /** Позиция с выбранными модификаторами (количество - на одну позицию) в бандле результата. */
        const val RESULT_ITEM = "modifier_list_result_item"

        /** Изменение количества позиции в бандле запроса и результата. */
        const val COUNT_CHANGE = "modifier_list_count_change"
    }
}
