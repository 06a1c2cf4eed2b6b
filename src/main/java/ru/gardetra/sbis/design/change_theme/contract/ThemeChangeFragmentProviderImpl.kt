/*
 * Supplies the theme settings screen by passing its arguments straight to
 * ThemeSettingsFragment.newInstance. That method packs them into the fragment's arguments bundle,
 * so they survive fragment recreation.
 */
package ru.gardetra.sbis.design.change_theme.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment

/**
 * Реализация [ThemeChangeFragmentProvider]: экран [ThemeSettingsFragment].
 */
class ThemeChangeFragmentProviderImpl : ThemeChangeFragmentProvider {

    override fun getThemeSettingsFragment(
        isNightModeEnabled: Boolean,
        themes: List<Theme>,
        defaultTheme: Theme,
        systemThemes: SystemThemes?
    ): Fragment = ThemeSettingsFragment.newInstance(isNightModeEnabled, themes, defaultTheme, systemThemes)
}
