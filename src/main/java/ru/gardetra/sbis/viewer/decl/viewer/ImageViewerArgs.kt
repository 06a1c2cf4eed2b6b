package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Аргументы открытия изображения во вьювере.
 */
interface ImageViewerArgs : ViewerArgs {

    /** Адрес изображения. */
    val imageUrl: String
}
