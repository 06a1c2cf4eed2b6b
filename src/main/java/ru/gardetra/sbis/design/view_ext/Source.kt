package ru.gardetra.sbis.design.view_ext

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Источник изображения.
 */
sealed class Source {

    /** Изображение по адресу [url]. */
    data class Image(val url: String?) : Source()

    /** Изображение из ресурса. */
    data class Res(@DrawableRes val drawableRes: Int) : Source()

    /** Готовое изображение. */
    class Value(val drawable: Drawable?) : Source()
}
