package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.push.generated.PushService

/**
 * Поставщик менеджера настроек уведомлений уровня приложения: менеджер один на приложение.
 */
class NotificationSettingsManagerProvider(pushService: DependencyProvider<PushService>) {

    private val manager by lazy { NotificationSettingsManager(pushService) }

    /** @SelfDocumented */
    fun get(): NotificationSettingsManager = manager
}
