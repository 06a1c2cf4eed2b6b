/*
 * Exposes the settings screen feature and assembles the screen's button list from other plugins'
 * features. All four features used are optional. Each button builder calls getFeature at call time
 * and returns null when the feature is absent, so buttons() drops that entry. The remaining
 * entries keep a fixed order: theme, language, notifications, security. Themes come from
 * CustomizationOptions, and with no themes the theme entry is skipped too.
 */
package ru.gardetra.sbis.settings_screen

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemesProviderImpl
import ru.gardetra.sbis.design.change_theme.settings_item.ChangeThemeButtonFactory
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.login.auth_devices.devices.SecurityScreenFeature
import ru.gardetra.sbis.notification_settings.NotificationSettingsFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen.ui.SettingsScreenFragment
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

/**
 * Плагин модуля: регистрируется приложением и отдаёт экран настроек.
 */
object SettingsScreenPlugin : BasePlugin<SettingsScreenPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SettingsScreenFeature::class.java) {
            // The feature holds no state; each createSettingsScreenFragment call returns a new
            // SettingsScreenFragment.
            object : SettingsScreenFeature {
                override fun createSettingsScreenFragment(): Fragment = SettingsScreenFragment()
            }
        }
    )
    /**
     * Declared optional, so every button builder below treats its feature as possibly null instead
     * of requiring it.
     */
    override val dependency: Dependency =
        Dependency(
            optional = setOf(
                ThemeChangeFragmentProvider::class.java,
                LanguageFeature::class.java,
                NotificationSettingsFeature::class.java,
                SecurityScreenFeature::class.java
            )
        )
    /**
     * One shared instance; themeButton reads themes on each buttons() call, so a change to the
     * list shows up the next time the screen builds its rows.
     */
    override val customizationOptions: SettingsScreenPlugin.CustomizationOptions = CustomizationOptions()

    /** Пункты-кнопки экрана настроек в порядке показа; пункт, экран которого не дал ни один плагин, не показывается. */
    internal fun buttons(): List<Button> =
        listOfNotNull(themeButton(), languageButton(), notificationsButton(), securityButton())

    /** Тема оформления: выбор из тем приложения, первая - тема по умолчанию. */
    private fun themeButton(): Button? {
        val feature = getFeature(ThemeChangeFragmentProvider::class.java) ?: return null
        // The provider is rebuilt from the current list on every call; defaultTheme is the first
        // theme the provider returns, so its order decides the default, and with none there is no
        // theme button.
        val provider: ThemesProvider = ThemesProviderImpl(customizationOptions.themes)
        val defaultTheme = provider.themes.firstOrNull() ?: return null
        return ChangeThemeButtonFactory.create(feature, provider.themes, defaultTheme, provider.systemThemes)
    }

    /** Язык интерфейса: экран выбора языка фичи языка; выбранный язык недоступен для повторного выбора. */
    private fun languageButton(): Button? {
        val feature = getFeature(LanguageFeature::class.java) ?: return null
        // The fragment is created only when the row is clicked, with the package name taken from
        // the context passed at that moment.
        return Button(
            titleRes = R.string.language_screen_title,
            onClicked = ShowUniversalFragment { context, _ ->
                feature.createChangeLanguageFragment(
                    withNavigation = false,
                    shouldHideToolbar = false,
                    demoApplication = context.packageName,
                    withEnabled = true
                )
            }
        )
    }

    /** Уведомления: экран настроек уведомлений фичи настроек уведомлений. */
    private fun notificationsButton(): Button? {
        val feature = getFeature(NotificationSettingsFeature::class.java) ?: return null
        return Button(
            titleRes = R.string.notification_settings_title,
            onClicked = ShowUniversalFragment { _, _ -> feature.createNotificationSettingsFragment() }
        )
    }

    /** Безопасность: смена пароля и удаление аккаунта. */
    private fun securityButton(): Button? {
        val feature = getFeature(SecurityScreenFeature::class.java) ?: return null
        return Button(
            titleRes = R.string.settings_screen_security,
            onClicked = ShowUniversalFragment { _, _ -> feature.createSecurityFragment() }
        )
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Темы оформления приложения; первая - тема по умолчанию; без тем пункта темы нет. */
        var themes: List<Theme> = emptyList()
    }
}
