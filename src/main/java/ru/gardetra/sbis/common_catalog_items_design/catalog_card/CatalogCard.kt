package ru.gardetra.sbis.common_catalog_items_design.catalog_card

import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount

/**
 * Карточка позиции каталога.
 *
 * @property title название.
 * @property style оформление.
 * @property subtitle подзаголовок (длительность или единица измерения).
 * @property imageUrl адрес изображения.
 * @property changeCount кнопка заказа.
 */
data class CatalogCard(
    val title: String,
    val style: CatalogCardStyle,
    val subtitle: String,
    val imageUrl: String,
    val changeCount: CollectionChangeCount
)
