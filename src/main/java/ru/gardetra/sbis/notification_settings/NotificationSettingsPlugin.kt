/*
 * Registers the module's features and, on initialize, builds the application-level settings
 * component they hand out. The component holds one push service provider and one settings manager
 * provider, created once in initialize and returned on every call, so all settings screens share
 * them. The component's wrapper reads the lateinit field only when asked, so requesting it before
 * initialize has run throws.
 */
package ru.gardetra.sbis.notification_settings

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsFragment
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.push.generated.PushService

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object NotificationSettingsPlugin : BasePlugin<Unit>() {

    /** Компонент уровня приложения, созданный при этой инициализации: от него открываются экраны настроек. */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationSettingsSingletonComponent::class.java) { singletonComponent },
        FeatureWrapper(NotificationSettingsFeature::class.java) {
            object : NotificationSettingsFeature {
                /**
                 * Each call creates a new settings fragment.
                 */
                override fun createNotificationSettingsFragment(): Fragment = NotificationSettingsFragment.newInstance()
            }
        }
    )
    /**
     * Declares no dependencies on other plugins.
     */
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Компонент настроек уведомлений уровня приложения, создаётся при инициализации плагина. */
    lateinit var singletonComponent: NotificationSettingsSingletonComponent
        /**
         * Only initialize assigns it.
         */
        private set

    override fun initialize() {
        // Сервис пушей платформы создаётся при первом обращении экранов настроек
        val pushService = DependencyProvider.create { PushService.instance() }
        // Gets the same push service provider that the component exposes.
        val settingsManagerProvider = NotificationSettingsManagerProvider(pushService)
        singletonComponent = object : NotificationSettingsSingletonComponent {
            // Gives the plugin's application as the context.
            override fun getContext(): Context = application
            override fun getPushService(): DependencyProvider<PushService> = pushService
            override fun getSettingsManagerProvider() = settingsManagerProvider
            // Экраны настроек открываются во всё окно активности
            override fun getFragmentContainerIdProvider() = FragmentContainerIdProvider { android.R.id.content }
        }
    }
}
