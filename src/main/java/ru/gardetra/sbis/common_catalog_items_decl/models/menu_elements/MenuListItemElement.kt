package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import ru.gardetra.sbis.catalog_decl.catalog.CategoryType

/**
 * Позиция каталога в списке меню.
 *
 * @property id идентификатор позиции.
 * @property name название.
 * @property price цена.
 * @property quantity количество в заказе.
 * @property category категория номенклатуры.
 * @property unit единица измерения.
 * @property durationValue длительность услуги текстом.
 * @property durationDoubleValue длительность услуги в минутах.
 * @property imageUri адрес изображения.
 */
data class MenuListItemElement(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val category: CategoryType? = null,
    val unit: String = "",
    val durationValue: String = "",
    val durationDoubleValue: Double? = null,
    val imageUri: String = ""
)
