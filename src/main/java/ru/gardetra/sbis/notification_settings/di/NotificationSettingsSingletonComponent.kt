package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.push.generated.PushService

/**
 * Компонент настроек уведомлений уровня приложения: плагин модуля отдаёт его как фичу,
 * от него строятся компоненты экранов настроек.
 */
interface NotificationSettingsSingletonComponent : Feature {

    fun getContext(): Context

    /** Сервис пушей платформы. */
    fun getPushService(): DependencyProvider<PushService>

    /** Менеджер настроек главного экрана, один на приложение. */
    fun getSettingsManagerProvider(): NotificationSettingsManagerProvider

    /** Контейнер, в котором открываются экраны настроек. */
    fun getFragmentContainerIdProvider(): FragmentContainerIdProvider
}
