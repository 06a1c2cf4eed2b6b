/*
 * Exposes the presenter of the subtype selection screen.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract

/**
 * Компонент экрана выбора подтипов уведомлений.
 */
interface SubtypeSelectionContentComponent {

    fun getPresenter(): SubtypeSelectionContentContract.Presenter

    interface Factory {
        /**
         * Builds the screen's component from the application-level component and the notification
         * type whose subtypes the screen lists.
         */
        fun create(component: NotificationSettingsSingletonComponent, typeToNotify: TypeToNotify): SubtypeSelectionContentComponent
    }
}
