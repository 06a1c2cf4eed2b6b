package ru.gardetra.sbis.pushnotification.center

import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage

/**
 * Обработчик всех пришедших пушей, независимо от типа.
 */
fun interface PushHandler {

    fun handle(message: PushNotificationMessage)
}
