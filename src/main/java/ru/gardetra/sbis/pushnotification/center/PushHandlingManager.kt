/*
 * Declares how incoming pushes are routed by type. Controllers are registered per push type,
 * handlers for every push are added alongside them, and handle passes one message through all of
 * them.
 */
package ru.gardetra.sbis.pushnotification.center

import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage

/**
 * Обработка пришедших пушей контроллерами их типов.
 */
interface PushHandlingManager {

    /**
     * Action and notification controllers are registered through separate calls, so one type can
     * have one controller of each kind.
     */
    fun registerActionController(type: PushType, controller: PushActionController)

    fun registerNotificationController(type: PushType, controller: PushNotificationController)

    fun unregisterActionController(type: PushType)

    fun unregisterNotificationController(type: PushType)

    /** Добавить обработчик всех пушей. */
    fun registerPushHandler(handler: PushHandler)

    /** Обработать пришедший пуш. */
    fun handle(message: PushNotificationMessage)

    /** Снять все показанные уведомления. */
    fun cancelAll()
}
