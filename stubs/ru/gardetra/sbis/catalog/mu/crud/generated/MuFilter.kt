/*
 * Stand-in for the platform catalog library's unit classifier filter (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Фильтр классификатора единиц.
 *
 * @property searchString строка поиска по названию и коду; пустая — без поиска, по папкам
 */
data class MuFilter(
    var searchString: String = ""
)
