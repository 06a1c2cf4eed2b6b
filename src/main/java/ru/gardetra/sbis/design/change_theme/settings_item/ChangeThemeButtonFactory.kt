package ru.gardetra.sbis.design.change_theme.settings_item

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.change_theme.R
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Кнопка доступа к экрану изменения темы.
 */
object ChangeThemeButtonFactory {

    /**
     * Создает кнопку для доступа к экрану темизации
     * @param feature провайдер фрагмента темизации
     * @param themes список тем
     * @param defaultTheme тема по умолчанию
     * @param systemThemes данные дневной и ночной темы системы (если нет, то дефолтные)
     */
    fun create(
        feature: ThemeChangeFragmentProvider,
        themes: List<Theme>,
        defaultTheme: Theme,
        systemThemes: SystemThemes? = null
    ) = Button(
        titleRes = R.string.change_theme_item_title,
        iconEnd = SbisMobileIcon.Icon.smi_Theme.asString(),
        onClicked = ShowUniversalFragment { _, isNightModeEnabled ->
            feature.getThemeSettingsFragment(isNightModeEnabled, themes, defaultTheme, systemThemes)
        }
    )
}
