package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Store главного экрана настроек уведомлений.
 */
interface NotificationSettingsStore :
    Store<NotificationSettingsStore.Intent, NotificationSettingsStore.State, Nothing> {

    /** @SelfDocumented */
    sealed interface Intent {
        /** Включить или выключить подтип [subtype]. */
        data class SetEnabled(val subtype: String, val enabled: Boolean) : Intent

        /** Перезагрузить настройки. */
        data object Reload : Intent
    }

    /**
     * Состояние экрана.
     *
     * @property title заголовок (название типа)
     * @property settings настройки подтипов
     * @property stub заглушка ошибки, null - ошибки нет
     */
    data class State(
        val title: String = "",
        val settings: List<TypeSettingRow> = emptyList(),
        val stub: StubViewContent? = null
    )
}
