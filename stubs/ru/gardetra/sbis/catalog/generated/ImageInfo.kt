/*
 * Stand-in for the native catalog controller's image info (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Изображение номенклатуры. */
class ImageInfo(
    var imageId: String? = null,
    var isDeletable: Boolean? = null,
    var fullUrl: String? = null,
    var title: String? = null
)
