package ru.gardetra.sbis.logging.log_packages.domain

import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Отправка журналов: собирает пакет журналов, который затем уходит разработчикам.
 */
class LocalLogDeliveryService(private val packages: LogPackageService) : LogDeliveryService {

    override fun sendLogs(comment: String) {
        packages.createPackage(comment)
    }
}
