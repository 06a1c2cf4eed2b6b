/*
 * Serves the cart's catalog list by passing fetchItemList unchanged to the shared catalog data
 * service, and reports connectivity from the device network state.
 */
package ru.gardetra.sbis.catalog_screens.domain

import android.content.Context
import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Данные каталога для корзины поверх общего сервиса данных каталога.
 */
internal class CatalogCartDataServiceImpl(
    private val appContext: Context,
    private val catalogDataService: CatalogDataService
) : CatalogCartDataService {

    override fun fetchItemList(filter: CatalogFilter, warehouseId: Long?): Single<ListResultWrapper<CatalogItemData>> =
        catalogDataService.fetchItemList(filter, warehouseId)

    /**
     * A new NetworkUtils over the application context is built on each call, so the answer
     * reflects the moment of the call.
     */
    override fun isOnline(): Boolean = NetworkUtils(appContext).isConnected()
}
