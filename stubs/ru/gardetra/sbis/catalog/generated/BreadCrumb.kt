/*
 * Stand-in for the native catalog controller's bread crumb (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/** Элемент пути к номенклатуре. */
class BreadCrumb(
    var id: UUID? = null,
    var name: String? = null
)
