package ru.gardetra.sbis.pushnotification.controller.command

import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage

/**
 * Команда, выполняемая после обработки каждого пуша.
 */
fun interface PushPostProcessCommand {

    /** Выполнить команду для обработанного пуша [message]. */
    fun execute(message: PushNotificationMessage)
}
