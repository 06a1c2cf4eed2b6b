package ru.gardetra.sbis.settings_screen

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана настроек приложения.
 */
interface SettingsScreenFeature : Feature {

    /** Экран настроек: версия и дата установки приложения, пункты его настроек. */
    fun createSettingsScreenFragment(): Fragment
}
