package ru.gardetra.sbis.common.util

import android.content.Context

/**
 * Сведения об устройстве.
 */
class DeviceUtils(private val context: Context) {

    /** Планшет ли устройство: наименьшая ширина экрана от 600dp. */
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
