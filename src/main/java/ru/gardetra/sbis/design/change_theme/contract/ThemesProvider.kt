package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Поставщик доступных тем оформления.
 */
interface ThemesProvider {

    /** Темы, доступные для выбора. */
    val themes: List<Theme>

    /** Темы, привязанные к дневной и ночной теме системы; null - по умолчанию. */
    val systemThemes: SystemThemes?
}
