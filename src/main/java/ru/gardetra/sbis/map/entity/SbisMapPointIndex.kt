package ru.gardetra.sbis.map.entity

/**
 * Индексы точки на карте.
 *
 * @property pointIndex порядковый номер точки
 * @property smallClusterIndex номер маленького кластера (нескольких точек с одними координатами)
 */
data class SbisMapPointIndex(
    val pointIndex: String?,
    val smallClusterIndex: String?
)
