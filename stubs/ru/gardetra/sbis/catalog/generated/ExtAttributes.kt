/*
 * Stand-in for the native catalog controller's extended attributes (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Специальные доп. поля номенклатуры. */
class ExtAttributes(
    var colorific: ArrayList<Attribute>? = null,
    var executionTime: Attribute? = null,
    var outputWeight: Attribute? = null,
    var countryName: Attribute? = null
)
