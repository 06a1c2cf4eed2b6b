package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

/**
 * Источник списка номенклатур.
 */
interface CatalogListDataSource {

    /** Подписка на события обновления данных. */
    fun getDataRefreshEvents(): Observable<DataRefreshEvent>

    /** Номенклатуры и папки списка с данными [dataParams]. */
    fun fetchItemList(dataParams: CatalogFeature.CatalogListDataParams): Single<List<CatalogItemData>>

    /**
     * Событие обновления данных в источнике.
     */
    sealed class DataRefreshEvent {

        /** Обновить иерархию: всё ([isFull]) или папки [parentIds]. */
        data class RefreshHierarchy(val isFull: Boolean, val parentIds: Set<UUID>?) : DataRefreshEvent()

        /** Обновились зависимые данные. */
        object DependRefresh : DataRefreshEvent()

        /** Ошибка синхронизации. */
        data class Error(val error: Throwable) : DataRefreshEvent()

        /** Обновление списка: [isStopped] - синхронизация остановлена. */
        data class Refresh(
            val isStopped: Boolean,
            val taskId: String? = null,
            val hasResult: Boolean = false
        ) : DataRefreshEvent()

        /** Неизвестное событие. */
        object Unknown : DataRefreshEvent()
    }
}
