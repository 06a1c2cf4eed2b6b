package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

/**
 * DI модуль главного экрана настроек уведомлений.
 */
class NewNotificationSettingsModule {

    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouter(containerIdProvider)
}
