package ru.evlaria.clients.presto_table.presentation.model

import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Pack

/**
 * Позиция заказа за столом (в корзине).
 *
 * @property uuid идентификатор позиции.
 * @property nomId идентификатор номенклатуры; без него карточка не открывается.
 * @property title название.
 * @property subtitle подзаголовок.
 * @property image адрес изображения.
 * @property groupWithImage показывать ли изображение.
 * @property price цена за единицу.
 * @property basePrice цена без скидки.
 * @property quantityInCart количество.
 * @property pack упаковка.
 * @property notes примечания к позиции.
 * @property childItemList модификаторы позиции.
 */
data class SaleDataItem(
    val uuid: UUID,
    val nomId: String?,
    val title: String,
    val subtitle: String,
    val image: String,
    val groupWithImage: Boolean,
    val price: BigDecimal,
    val basePrice: BigDecimal,
    val quantityInCart: Int,
    val pack: Pack? = null,
    val notes: ArrayList<String> = ArrayList(),
    val childItemList: ArrayList<SaleDataItem> = ArrayList()
)
