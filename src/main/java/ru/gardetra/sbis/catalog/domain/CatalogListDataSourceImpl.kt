/*
 * Wraps CatalogDataService so that uuids reported by ExcludedUuidsProvider are kept out of the
 * catalog list. fetchItemList filters loaded items, and getDataRefreshEvents trims the parent ids
 * of partial hierarchy refreshes or drops those refreshes entirely.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/**
 * Источник списка по умолчанию: содержимое папки и события сервиса каталога без скрытых номенклатур
 * (с остатками на текущем складе [currentWarehouseProvider]).
 * Обновление только скрытых папок списку не нужно и не приходит.
 */
class CatalogListDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val excludedUuidsProvider: ExcludedUuidsProvider?,
    private val currentWarehouseProvider: CurrentWarehouseProvider? = null
) : CatalogListDataSource {

    /**
     * Loads the children of dataParams.parentUuid. The warehouse id is converted to Long, or is
     * null when there is no warehouse provider or it reports no id.
     */
    override fun fetchItemList(dataParams: CatalogFeature.CatalogListDataParams): Single<List<CatalogItemData>> =
        catalogDataService.fetchItemList(
            CatalogFilter(byParent = true, parentUuid = dataParams.parentUuid),
            currentWarehouseProvider?.getCurrentWarehouseId()?.toLong()
        ).map { result ->
            val excluded = excludedUuidsProvider?.getExcludedUuids().orEmpty()
            // The excluded set is read when the result arrives, not when the request is sent, so a
            // change made in between still applies.
            result.items.filterNot { it.uuid in excluded }
        }

    override fun getDataRefreshEvents(): Observable<CatalogListDataSource.DataRefreshEvent> =
        catalogDataService.getDataRefreshEvents().flatMapMaybe { event ->
            val parentIds = (event as? CatalogListDataSource.DataRefreshEvent.RefreshHierarchy)?.parentIds
            val excluded = excludedUuidsProvider?.getExcludedUuids().orEmpty()
            when {
                // Full refreshes, other event types, events without parent ids, and an empty
                // excluded set all pass unchanged. Otherwise excluded ids are removed: parents [A,
                // B] with B excluded become [A], and parents [B] alone drop the event.
                event !is CatalogListDataSource.DataRefreshEvent.RefreshHierarchy || event.isFull ||
                    parentIds == null || excluded.isEmpty() -> Maybe.just(event)
                (parentIds - excluded).isEmpty() -> Maybe.empty()
                else -> Maybe.just(event.copy(parentIds = parentIds - excluded))
            }
        }
}
