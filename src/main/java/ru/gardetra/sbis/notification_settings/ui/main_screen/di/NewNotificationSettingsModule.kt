/*
 * Supplies the main settings screen's router, store factory, settings manager and error handler.
 * The store factory is a new default MVIKotlin factory on each call. The settings manager comes
 * from the shared provider, so every screen gets the one lazily built manager.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

/**
 * DI модуль главного экрана настроек уведомлений.
 */
class NewNotificationSettingsModule {

    /**
     * The router gets the container id provider, which the application-level component sets to the
     * activity's content view.
     */
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouter(containerIdProvider)

    /** @SelfDocumented */
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /** @SelfDocumented */
    fun provideSettingsManager(provider: NotificationSettingsManagerProvider): NotificationSettingsManager =
        provider.get()

    /** Любая ошибка загрузки или сохранения настроек показывается общей заглушкой ошибки. */
    fun provideErrorHandler(): ErrorHandler<StubViewContent> =
        ErrorHandler { StubViewCase.SBIS_ERROR.getContent() }
}
