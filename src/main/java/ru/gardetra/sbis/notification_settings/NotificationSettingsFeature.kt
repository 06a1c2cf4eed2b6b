package ru.gardetra.sbis.notification_settings

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана настроек уведомлений: его открывают настройки приложения.
 */
interface NotificationSettingsFeature : Feature {

    /** Экран общих настроек уведомлений: типы уведомлений, у каждого - его подтипы. */
    fun createNotificationSettingsFragment(): Fragment
}
