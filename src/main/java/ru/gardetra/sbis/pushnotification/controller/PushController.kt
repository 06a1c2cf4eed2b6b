package ru.gardetra.sbis.pushnotification.controller

import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage

/**
 * Обработчик пушей одного типа.
 */
interface PushController {

    /** Обработать пуш [message]. */
    fun process(message: PushNotificationMessage)
}
