/*
 * A stateless singleton with the shape () -> Bitmap?, shared by every caller.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.graphics.Bitmap

/** Всегда возвращает null. */
internal object AttachNullBitmapProvider : () -> Bitmap? {
    override fun invoke(): Bitmap? = null
}
