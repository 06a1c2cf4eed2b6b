package ru.gardetra.showcase.gallery.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Внешние зависимости галереи.
 */
interface GalleryDependency {

    /** Intent слайдера вьювера для просмотра фото. */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent
}
