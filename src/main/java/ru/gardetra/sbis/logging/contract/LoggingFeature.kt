package ru.gardetra.sbis.logging.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича модуля журналов: экран пакетов журналов.
 */
fun interface LoggingFeature : Feature {

    /** Экран пакетов журналов. */
    fun createLogPackagesFragment(): Fragment
}
