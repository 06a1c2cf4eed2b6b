package ru.gardetra.sbis.common_catalog_items_design.catalog_card

/** Отступы карточки каталога в пикселях. */
data class CatalogCardPadding(
    val horizontal: Int,
    val vertical: Int
)
