package ru.gardetra.sbis.login.obnera.auth.contract

import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency

/**
 * Зависимости модуля входа приложения.
 */
interface SabyClientsAuthDependency : AuthCommonDependency {

    /** Сервис отправки журналов, если он есть в приложении. */
    val loggingService: LogDeliveryService?
}
