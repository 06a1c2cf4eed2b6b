package ru.gardetra.sbis.design.change_theme.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича: экран выбора темы оформления.
 */
interface ThemeChangeFragmentProvider : Feature {

    /**
     * Создать экран выбора темы.
     *
     * @param isNightModeEnabled включён ли ночной режим
     * @param themes темы для выбора
     * @param defaultTheme тема по умолчанию
     * @param systemThemes темы системы; null - по умолчанию
     */
    fun getThemeSettingsFragment(
        isNightModeEnabled: Boolean,
        themes: List<Theme>,
        defaultTheme: Theme,
        systemThemes: SystemThemes? = null
    ): Fragment
}
