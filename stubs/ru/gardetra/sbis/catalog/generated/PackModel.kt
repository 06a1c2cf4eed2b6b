/*
 * Stand-in for the native catalog controller's unit model (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Единица измерения (упаковка). */
class PackModel(
    var name: String?,
    var nameLoc: String?,
    var qty: Double?,
    var abbr: String?,
    var abbrLoc: String?,
    var code: String?,
    var id: Long?,
    var denominator: Double?
)
