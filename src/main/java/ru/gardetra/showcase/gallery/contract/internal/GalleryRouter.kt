package ru.gardetra.showcase.gallery.contract.internal

import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Навигация галереи.
 */
interface GalleryRouter {

    /** Вернуться назад. */
    fun back()

    /** Открыть альбом. */
    fun toAlbumDetails(params: GalleryParams)

    /** Открыть фото в слайдере вьювера. */
    fun toViewerSlider(args: ViewerSliderArgs)
}
