package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Настройки уведомлений главного экрана в сервисе пушей.
 */
class NotificationSettingsManager(private val pushService: DependencyProvider<PushService>) {

    /** Настройки уведомлений типа [type]. */
    fun getSettings(type: String): List<TypeSettingRow> = pushService.get().getTypeSettings(type)

    /** Включить или выключить уведомления [subtype] типа [type]. */
    fun setEnabled(type: String, subtype: String, enabled: Boolean) {
        pushService.get().setSubtypeEnabled(type, subtype, enabled)
    }

    companion object {
        /** Тип общих настроек уведомлений, когда экран открыт без типа. */
        const val COMMON_TYPE = ""
    }
}
