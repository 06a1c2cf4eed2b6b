/*
 * Stand-in for the platform catalog library's unit classifier path element (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Элемент пути до текущей папки.
 *
 * @property item папка пути
 * @property meta дополнительные сведения о папке
 */
data class PathModelOfMuViewModelMapOfStringString(
    var item: MuViewModel,
    var meta: HashMap<String, String> = hashMapOf()
)
