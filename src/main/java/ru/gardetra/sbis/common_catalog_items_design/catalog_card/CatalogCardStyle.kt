package ru.gardetra.sbis.common_catalog_items_design.catalog_card

/**
 * Оформление карточки каталога.
 *
 * @property minWidth ширина.
 * @property height высота.
 * @property imageMinDimension минимальная сторона изображения в пикселях.
 * @property padding отступы карточки.
 * @property contentPadding отступы содержимого.
 * @property subtitlePadding отступы подзаголовка.
 * @property withShadow с тенью.
 */
data class CatalogCardStyle(
    val minWidth: CatalogCardSize,
    val height: CatalogCardSize,
    val imageMinDimension: Int,
    val padding: CatalogCardPadding,
    val contentPadding: CatalogCardPadding,
    val subtitlePadding: CatalogCardPadding,
    val withShadow: Boolean = true
)
