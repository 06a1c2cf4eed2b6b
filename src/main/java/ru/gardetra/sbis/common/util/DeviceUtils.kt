package ru.gardetra.sbis.common.util

import android.content.Context

/**
 * Сведения об устройстве.
 */
class DeviceUtils(private val context: Context) {

    /** Планшет ли устройство: наименьшая ширина экрана от 600dp. */
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600

        /** Ширина экрана в пикселях. */
        @JvmStatic
        fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels
    }
}
