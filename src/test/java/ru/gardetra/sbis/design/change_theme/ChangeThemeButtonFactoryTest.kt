package ru.gardetra.sbis.design.change_theme

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.settings_item.ChangeThemeButtonFactory
import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment

@RunWith(RobolectricTestRunner::class)
class ChangeThemeButtonFactoryTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    @Test
    fun settingsButtonOpensThemeScreenWithSystemThemes() {
        val feature = checkNotNull(app.pluginManager.getFeature(ThemeChangeFragmentProvider::class.java))
        val day = Theme("day", R.style.DesignTokensTestOverlay, R.string.change_theme_item_title)
        val night = Theme("night", R.style.DesignTextAppearanceTest, R.string.change_theme_item_title)
        val button = ChangeThemeButtonFactory.create(feature, listOf(day, night), day, SystemThemes(day, night))

        assertEquals(R.string.change_theme_item_title, button.titleRes)
        assertEquals(SbisMobileIcon.Icon.smi_Theme.character.toString(), button.iconEnd)
        val fragment = checkNotNull(button.onClicked).createFragment(app, true) as ThemeSettingsFragment
        assertEquals(listOf(day, night), fragment.themes)
        assertEquals(SystemThemes(day, night), fragment.systemThemes)
        assertEquals(true, fragment.isNightModeEnabled)
    }
}
