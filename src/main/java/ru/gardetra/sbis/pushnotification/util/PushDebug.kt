package ru.gardetra.sbis.pushnotification.util

import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage

/**
 * Отладка пушей: позволяет передать центру пушей пуш, собранный вручную.
 */
object PushDebug {

    private var pushCenter: PushCenter? = null

    /** Включить отладку для центра [center]. */
    fun enable(center: PushCenter) {
        pushCenter = center
    }

    /** Обработать отладочный пуш [message]; false — отладка не включена. */
    fun send(message: PushNotificationMessage): Boolean {
        val center = pushCenter ?: return false
        center.handle(message)
        return true
    }
}
