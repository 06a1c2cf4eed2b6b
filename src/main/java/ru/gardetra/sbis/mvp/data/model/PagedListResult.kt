package ru.gardetra.sbis.mvp.data.model

/**
 * Порция списка.
 *
 * @property result элементы порции
 * @property hasMore есть ли следующие элементы
 */
data class PagedListResult<T>(
    val result: List<T>,
    val hasMore: Boolean
)
