/*
 * Declares how the main notification settings screen is assembled: the factory takes optional type
 * data, a function turning a root view into the screen view, a themed context and the
 * application-level component. The resulting component's injector builds the controller for a
 * given fragment.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент главного экрана настроек уведомлений.
 */
interface NewNotificationSettingsComponent {

    /** @SelfDocumented */
    fun injector(): Injector

    /** Создаёт контроллер экрана для фрагмента. */
    interface Injector {
        /**
         * The fragment is passed at call time, not at component creation, so one component can
         * build a controller per fragment.
         */
        fun inject(fragment: Fragment): NotificationSettingsController
    }

    /** @SelfDocumented */
    interface Factory {
        fun create(
            typeData: NotificationTypeData?,
            viewFactory: (View) -> NotificationSettingsView,
            themedContext: SbisThemedContext,
            notificationSettingsSingletonComponent: NotificationSettingsSingletonComponent
        ): NewNotificationSettingsComponent
    }
}
