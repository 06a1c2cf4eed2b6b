/*
 * Stand-in for the platform catalog library's unit classifier key (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import java.util.UUID

/**
 * Ключ элемента из одного UUID.
 */
data class TupleOfUuid(
    var first: UUID
)
