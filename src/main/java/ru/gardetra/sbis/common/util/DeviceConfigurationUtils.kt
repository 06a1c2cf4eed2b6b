package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Configuration

/**
 * Сведения о конфигурации устройства.
 */
object DeviceConfigurationUtils {

    /** Является ли устройство планшетом (экран large и больше). */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
