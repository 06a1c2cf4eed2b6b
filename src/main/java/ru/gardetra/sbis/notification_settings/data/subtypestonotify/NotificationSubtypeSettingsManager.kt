package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Настройки подтипов уведомлений в сервисе пушей.
 */
class NotificationSubtypeSettingsManager(
    private val pushService: DependencyProvider<PushService>,
    private val mapper: BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>
) {

    /** Подтипы типа [type] с их состоянием. */
    fun getSubtypes(type: TypeToNotify): List<SubtypeToNotifyVM> =
        mapper.apply(pushService.get().getTypeSettings(type.type))

    /** Включить или выключить подтип [subtype] типа [type]. */
    fun setEnabled(type: TypeToNotify, subtype: String, enabled: Boolean) {
        pushService.get().setSubtypeEnabled(type.type, subtype, enabled)
    }
}
