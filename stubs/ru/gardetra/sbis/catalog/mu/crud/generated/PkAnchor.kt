/*
 * Stand-in for the platform catalog library's unit classifier page anchor (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Якорь страницы по ключу записи.
 */
data class PkAnchor(
    var key: TupleOfUuid
)
