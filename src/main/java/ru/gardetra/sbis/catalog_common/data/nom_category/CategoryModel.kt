package ru.gardetra.sbis.catalog_common.data.nom_category

import java.util.UUID

/**
 * Категория (папка) номенклатуры в списке выбора.
 *
 * @property uuid идентификатор категории.
 * @property name название.
 * @property isFolder есть ли вложенные категории.
 * @property searchRange участки названия, подходящие строке поиска (начало, конец).
 */
data class CategoryModel(
    val uuid: UUID?,
    val name: String?,
    val isFolder: Boolean = false,
    val searchRange: List<Pair<Int, Int>>? = null
)
