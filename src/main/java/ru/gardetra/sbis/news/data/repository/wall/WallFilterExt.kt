package ru.gardetra.sbis.news.data.repository.wall

import java.util.UUID

/**
 * Фильтр стены новостей.
 *
 * @property ownerId владелец стены (персона, группа)
 * @property searchString строка поиска
 * @property offset позиция первой новости порции
 * @property pageSize размер порции
 */
data class WallFilterExt(
    val ownerId: UUID?,
    val searchString: String?,
    val offset: Int,
    val pageSize: Int
)
