/*
 * Stand-in for the native cart controller's cart item packing (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

/** Упаковка позиции: единица упаковки, базовая единица и их соотношение. */
class Packing(
    var packUnitName: String?,
    var baseUnitName: String?,
    var ratio: Double?
)
