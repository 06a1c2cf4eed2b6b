package ru.gardetra.sbis.common_catalog_items_design.catalog_card

/** Отступы карточки: по горизонтали - половина вертикального. */
fun getCatalogCardPadding(vertical: Int): CatalogCardPadding = CatalogCardPadding(vertical / 2, vertical)
