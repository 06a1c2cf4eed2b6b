package ru.gardetra.sbis.viewer.decl.slider

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход в слайдер вьювера: отдаёт плагин вьювера.
 */
fun interface ViewerSliderFeature : Feature {

    /** Intent экрана слайдера с файлами [args]. */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent
}
