package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter

/**
 * Данные каталога для корзины: список позиций и доступность сети для онлайн-остатков.
 */
interface CatalogCartDataService {

    /** Позиции каталога по фильтру [filter] со остатками склада [warehouseId]. */
    fun fetchItemList(filter: CatalogFilter, warehouseId: Long?): Single<ListResultWrapper<CatalogItemData>>

    /** Можно ли запрашивать онлайн-остатки: есть сеть. */
    fun isOnline(): Boolean
}
