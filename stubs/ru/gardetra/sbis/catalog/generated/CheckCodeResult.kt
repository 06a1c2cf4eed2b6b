/*
 * Stand-in for the native catalog controller's code check result (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Результат проверки кода номенклатуры. */
class CheckCodeResult(
    var codeExists: Boolean = false,
    var articleExists: Boolean = false,
    var nomCodeExists: Boolean = false,
    var nomName: String? = null,
    var code: String? = null
)
