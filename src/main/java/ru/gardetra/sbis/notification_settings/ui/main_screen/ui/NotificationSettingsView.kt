package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore

/**
 * Вью главного экрана настроек уведомлений.
 */
interface NotificationSettingsView {

    /** Нажатие на настройку: подтип и новое состояние. */
    var onSettingClick: ((subtype: String, enabled: Boolean) -> Unit)?

    /** Показать состояние экрана: настройки или заглушку [NotificationSettingsStore.State.stub]. */
    fun render(state: NotificationSettingsStore.State)
}
