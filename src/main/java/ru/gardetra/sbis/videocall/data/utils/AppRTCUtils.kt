package ru.gardetra.sbis.videocall.data.utils

import android.os.Build
import timber.log.Timber

/**
 * Вспомогательные методы видеозвонков.
 */
object AppRTCUtils {

    private val UUID_REGEX = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

    /** Описание текущего потока для логов. */
    @JvmStatic
    val threadInfo: String
        get() = Thread.currentThread().let { "@[name=${it.name}, id=${it.id}]" }

    /** Исключение с полным стеком одной строкой. */
    @JvmStatic
    fun throwableToString(throwable: Throwable): String = throwable.stackTraceToString()

    /** Является ли строка UUID в каноническом виде. */
    @JvmStatic
    fun isValidUUID(value: String?): Boolean = value != null && UUID_REGEX.matches(value)

    /** Записать в лог параметры устройства. */
    @JvmStatic
    fun logDeviceInfo(tag: String) {
        Timber.d("%s: Android SDK: %d, Release: %s, Brand: %s, Device: %s, Id: %s, Hardware: %s, Manufacturer: %s, Model: %s, Product: %s",
            tag, Build.VERSION.SDK_INT, Build.VERSION.RELEASE, Build.BRAND, Build.DEVICE, Build.ID,
            Build.HARDWARE, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT)
    }
}
