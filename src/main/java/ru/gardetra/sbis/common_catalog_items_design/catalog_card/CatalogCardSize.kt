package ru.gardetra.sbis.common_catalog_items_design.catalog_card

import androidx.annotation.DimenRes

/** Размер карточки каталога. */
sealed class CatalogCardSize {

    /** Минимальный размер из ресурса [res]. */
    data class MinSizeRes(@DimenRes val res: Int) : CatalogCardSize()

    /** Точный размер из ресурса [res]. */
    data class SizeRes(@DimenRes val res: Int) : CatalogCardSize()
}
