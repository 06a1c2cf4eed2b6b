/*
 * Stand-in for the native catalog controller's packs model (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Упаковка: базовая единица и единица упаковки с коэффициентом. */
class PacksModel(
    var base: PackModel,
    var pack: PackModel?,
    var qty: Double?,
    var isBase: Boolean?,
    var id: Long?
)
