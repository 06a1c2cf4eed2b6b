/*
 * Stand-in for the native catalog controller's delete result (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Результат удаления. */
class DeleteResult(
    var result: Boolean = false,
    var usedMsg: ArrayList<String> = ArrayList(),
    var notDelMsg: ArrayList<String> = ArrayList()
)
