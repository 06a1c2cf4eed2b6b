/*
 * Stand-in for the native catalog controller's EGAIS info (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Данные ЕГАИС номенклатуры. */
class EgaisInfo(
    var egais: String? = null,
    var prodCode: String? = null,
    var capacity: Double? = null,
    var volume: Double? = null,
    var prodIsMarked: Boolean? = null,
    var prodName: String? = null,
    var isMarkedBeer: Boolean? = null
)
