package ru.gardetra.sbis.design.theme.models

import android.content.Context
import androidx.annotation.Px

/**
 * Модель размера компонента, задающая его высоту.
 */
interface AbstractHeightModel {

    /** Высота компонента в px для [context]. */
    @Px
    fun getHeightPx(context: Context): Int
}
