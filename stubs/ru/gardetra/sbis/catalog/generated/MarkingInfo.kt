/*
 * Stand-in for the native catalog controller's marking info (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Сведения о маркировке номенклатуры. */
class MarkingInfo(
    var isMarkingRequired: Boolean? = null
)
