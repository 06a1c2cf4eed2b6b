/*
 * Acts as the single entry point for push notifications, joining subscription bookkeeping (given
 * to PushSubscriptionManagerImpl, built on the repository) and push handling (given to
 * PushHandlingManagerImpl) in one Feature. The public constructor builds the handling delegate
 * from the notification manager, repository and post-process commands. Construction creates the
 * default channel, turns on debugging and installs the app icon counter handler. Controller
 * registration goes to the handling delegate and also adds the controller as a subscriber for its
 * type, so both stay in step.
 */
package ru.gardetra.sbis.pushnotification.center

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.R
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.controller.command.PushPostProcessCommand
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository
import ru.gardetra.sbis.pushnotification.util.PushDebug
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Главный класс центра пуш-уведомлений
 *
 */
class PushCenter private constructor(
    context: Context,
    repository: PushNotificationRepository,
    appIconCounterUpdater: AppIconCounterUpdater,
    private val pushHandlerDelegate: PushHandlingManagerImpl
) : PushSubscriptionManager by PushSubscriptionManagerImpl(repository),
    PushHandlingManager by pushHandlerDelegate,
    Feature {
    /**
     * Runs once per instance; the counter predicate is checked for each message at handling time,
     * so controllers registered after construction still count.
     */
    init {
        initNotificationChannels(context)
        PushDebug.enable(this)
        // Счётчик на иконке приложения обновляется только для типов с зарегистрированным контроллером уведомлений
        registerPushHandler(PushCounterHandler(appIconCounterUpdater) { pushMessage ->
            pushHandlerDelegate.getNotificationController(pushMessage.type) != null
        })
    }

    /**
     * Создаёт центр пуш-уведомлений.
     *
     * @param context контекст приложения
     * @param notificationManager менеджер уведомлений
     * @param repository репозиторий пуш-уведомлений
     * @param appIconCounterUpdater обновление счётчика на иконке приложения
     * @param postProcessCommands команды постобработки пуш-уведомлений
     */
    constructor(
        context: Context,
        notificationManager: TransactionNotificationManager,
        repository: PushNotificationRepository,
        appIconCounterUpdater: AppIconCounterUpdater,
        vararg postProcessCommands: PushPostProcessCommand
    ) : this(
        context,
        repository,
        appIconCounterUpdater,
        PushHandlingManagerImpl(notificationManager, repository, *postProcessCommands)
    )

    /**
     * Only the handling delegate is told to cancel; subscriptions are left as they are.
     */
    override fun cancelAll() {
        pushHandlerDelegate.cancelAll()
    }

    override fun registerActionController(type: PushType, controller: PushActionController) {
        pushHandlerDelegate.registerActionController(type, controller)
        // The same controller instance is kept as a subscriber, so unregistering can find and
        // remove exactly this object.
        addSubscriber(type, controller)
    }

    override fun registerNotificationController(type: PushType, controller: PushNotificationController) {
        pushHandlerDelegate.registerNotificationController(type, controller)
        addSubscriber(type, controller)
    }

    override fun unregisterActionController(type: PushType) {
        // The lookup must come before unregistering, because the subscriber to remove is the
        // controller the delegate still holds; if none is registered for the type, no subscriber
        // is removed.
        pushHandlerDelegate.getActionController(type)?.let { removeSubscriber(type, it) }
        pushHandlerDelegate.unregisterActionController(type)
    }

    override fun unregisterNotificationController(type: PushType) {
        // Same order as for action controllers: find the registered instance, drop its
        // subscription, then unregister it.
        pushHandlerDelegate.getNotificationController(type)?.let { removeSubscriber(type, it) }
        pushHandlerDelegate.unregisterNotificationController(type)
    }

    private fun initNotificationChannels(context: Context) {
        // The channel's visible name comes from string resources, so it follows the device locale.
        NotificationChannelUtils.submitDefaultChannel(
            context,
            context.getString(R.string.push_notification_main_channel_name)
        )
    }
}
