package ru.gardetra.sbis.pushnotification.center

import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater

/**
 * Обновляет счётчик на иконке приложения по пушам со счётчиком, которые проходят условие [isCounted].
 */
class PushCounterHandler(
    private val appIconCounterUpdater: AppIconCounterUpdater,
    private val isCounted: (PushNotificationMessage) -> Boolean
) : PushHandler {

    override fun handle(message: PushNotificationMessage) {
        val counter = message.counter ?: return
        if (isCounted(message)) appIconCounterUpdater.update(message.type, counter)
    }
}
