package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.push.generated.PushService

/**
 * Компонент настроек уведомлений уровня приложения.
 */
interface NotificationSettingsSingletonComponent {

    fun getContext(): Context

    /** Сервис пушей платформы. */
    fun getPushService(): DependencyProvider<PushService>
}
