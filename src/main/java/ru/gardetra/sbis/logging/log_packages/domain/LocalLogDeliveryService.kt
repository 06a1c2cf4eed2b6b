package ru.gardetra.sbis.logging.log_packages.domain

import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Отправка журналов: собирает пакет из комментария и строк журнала [lines], который затем уходит разработчикам.
 */
class LocalLogDeliveryService(
    private val packages: LogPackageService,
    private val lines: () -> List<String> = LogCollector::lines
) : LogDeliveryService {

    override fun sendLogs(comment: String) {
        packages.createPackage(comment, lines())
    }
}
