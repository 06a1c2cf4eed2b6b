package ru.gardetra.sbis.common.data.mapper.base

/**
 * Базовый маппер элементов списка: переводит записи в элементы и отбрасывает повторы по ключу.
 */
class BaseItemMapper {

    /** Элементы из [items] через [mapper], без повторов по [key] (остаётся первый). */
    fun <T, R, K> map(items: List<T>, key: (T) -> K, mapper: (T) -> R): List<R> =
        items.distinctBy(key).map(mapper)
}
