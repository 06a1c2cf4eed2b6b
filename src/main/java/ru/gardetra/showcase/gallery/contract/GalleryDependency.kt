package ru.gardetra.showcase.gallery.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Внешние зависимости галереи: отдаёт плагин вьювера.
 */
fun interface GalleryDependency : Feature {

    /** Intent слайдера вьювера для просмотра фото. */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent
}
