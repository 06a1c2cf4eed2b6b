package ru.gardetra.sbis.catalog.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider

/**
 * Источник списка по умолчанию: события сервиса каталога без скрытых номенклатур.
 * Обновление только скрытых папок списку не нужно и не приходит.
 */
class CatalogListDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val excludedUuidsProvider: ExcludedUuidsProvider?
) : CatalogListDataSource {

    override fun getDataRefreshEvents(): Observable<CatalogListDataSource.DataRefreshEvent> =
        catalogDataService.getDataRefreshEvents().flatMapMaybe { event ->
            val parentIds = (event as? CatalogListDataSource.DataRefreshEvent.RefreshHierarchy)?.parentIds
            val excluded = excludedUuidsProvider?.getExcludedUuids().orEmpty()
            when {
                event !is CatalogListDataSource.DataRefreshEvent.RefreshHierarchy || event.isFull ||
                    parentIds == null || excluded.isEmpty() -> Maybe.just(event)
                (parentIds - excluded).isEmpty() -> Maybe.empty()
                else -> Maybe.just(event.copy(parentIds = parentIds - excluded))
            }
        }
}
