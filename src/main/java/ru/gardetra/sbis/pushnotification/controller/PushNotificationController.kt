package ru.gardetra.sbis.pushnotification.controller

import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager

/**
 * Контроллер уведомлений: показывает уведомление по пушу своего типа.
 */
interface PushNotificationController : PushController {

    /** Менеджер уведомлений, через который контроллер показывает и снимает уведомления. */
    var notificationManager: TransactionNotificationManager?

    /** Снять все уведомления контроллера. */
    fun cancelAll()

    override fun process(message: PushNotificationMessage)
}
