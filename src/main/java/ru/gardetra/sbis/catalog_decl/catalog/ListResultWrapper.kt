package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Результат запроса списка: элементы, признак продолжения и состояние синхронизации.
 */
data class ListResultWrapper<T>(
    val items: List<T>,
    val hasMore: Boolean = false,
    val syncState: SyncState? = null
) {

    /**
     * Состояние синхронизации списка.
     *
     * @property taskId идентификатор задачи синхронизации.
     * @property isComplete синхронизация завершена.
     */
    data class SyncState(
        val taskId: String?,
        val isComplete: Boolean
    )
}
