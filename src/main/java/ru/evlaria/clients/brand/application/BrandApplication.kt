/*
 * Creates the brand's plugin system with its own icon, name, consent settings and app plugins. It
 * then starts the system and keeps the resulting manager, which activities read through the
 * application object.
 */
package ru.evlaria.clients.brand.application

import android.app.Application
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.obnera.application.application.SabyClientsPluginSystem

/**
 * Приложение бренда: собирает систему плагинов со своими значениями и запускает её.
 */
class BrandApplication : Application() {

    /**
     * This is assigned only in onCreate, after start returns. Reading it before then throws,
     * because it is lateinit.
     */
    lateinit var pluginManager: PluginManager
        private set

    /** Система плагинов приложения. */
    lateinit var pluginSystem: CoreSabyApp
        private set

    override fun onCreate() {
        super.onCreate()
        // The brand themes are handed to the settings screen plugin before the plugin system is
        // created and started.
        SettingsScreenPlugin.customizationOptions.themes = themes
        pluginSystem = SabyClientsPluginSystem(
            launcherIcon = R.drawable.ic_launcher,
            appName = getString(R.string.app_name),
            brand = true,
            vkVisible = false,
            consentConfig = ConsentConfig(),
            appPlugins = listOf(
                MainPlugin,
                ru.gardetra.sbis.business.receipt.ReceiptPlugin,
                ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin,
                ru.gardetra.sbis.logging.LoggingPlugin
            ),
            linkOpenerSabygetKeywords = R.array.link_opener_brand_keywords
        )
        // The returned manager is stored only once start completes.
        pluginManager = pluginSystem.start(this)
    }

    /**
     * These themes are shared with activities, which apply the saved one before creating their
     * views.
     */
    companion object {
        /** Темы оформления бренда: первая - тема приложения из манифеста. */
        val themes = listOf(
            Theme("light", R.style.Theme_Brand, R.string.brand_theme_light),
            Theme("dark", R.style.Theme_Brand_Dark, R.string.brand_theme_dark)
        )
    }
}
