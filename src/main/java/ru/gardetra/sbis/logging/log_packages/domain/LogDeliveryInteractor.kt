package ru.gardetra.sbis.logging.log_packages.domain

import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Отправка журналов с экрана пакетов.
 */
class LogDeliveryInteractor(private val service: LogDeliveryService) {

    /** Отправить журналы с комментарием [comment]. */
    fun sendLogs(comment: String) = service.sendLogs(comment)
}
