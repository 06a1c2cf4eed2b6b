package ru.gardetra.showcase.gallery

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича галереи: экран галереи компании.
 */
fun interface GalleryFeature : Feature {

    /** Экран галереи с параметрами [params]. */
    fun createGalleryFragment(params: GalleryParams): Fragment
}
