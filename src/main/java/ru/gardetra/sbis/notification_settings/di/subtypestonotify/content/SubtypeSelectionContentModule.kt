/*
 * Supplies the objects of the subtype selection screen: a mapper from push setting rows to item
 * models, a manager that reads and writes subtypes through the push service with that mapper, and
 * a presenter bound to one notification type. Each method constructs a fresh object on every call;
 * any reuse is left to whoever calls them.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentPresenter
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyMapper
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * DI модуль экрана выбора подтипов уведомлений.
 */
class SubtypeSelectionContentModule {

    fun provideMapper(context: Context): BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>> =
        SubtypeToNotifyMapper(context)

    /**
     * The push service is passed on as a provider, so it is fetched only when the manager reads or
     * writes settings.
     */
    fun provideManager(
        pushService: DependencyProvider<PushService>,
        mapper: BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>
    ): NotificationSubtypeSettingsManager = NotificationSubtypeSettingsManager(pushService, mapper)

    fun providePresenter(
        typeToNotify: TypeToNotify,
        manager: NotificationSubtypeSettingsManager
    ): SubtypeSelectionContentContract.Presenter = SubtypeSelectionContentPresenter(typeToNotify, manager)
}
