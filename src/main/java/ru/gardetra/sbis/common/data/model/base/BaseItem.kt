package ru.gardetra.sbis.common.data.model.base

/**
 * Элемент списка: тип ячейки [type] и данные [data].
 */
open class BaseItem<T>(
    val type: Int,
    val data: T
)
