/*
 * Stand-in for the platform catalog library's unit classifier pagination (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Пагинация от якоря.
 *
 * @property anchor запись, с которой начинается страница, null — начало списка
 * @property direction направление подгрузки
 * @property pageSize размер страницы
 */
data class PaginationOfPkAnchor(
    var anchor: PkAnchor?,
    var direction: DirectionType,
    var pageSize: Long
)
