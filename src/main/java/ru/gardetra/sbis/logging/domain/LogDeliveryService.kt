package ru.gardetra.sbis.logging.domain

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис отправки журналов приложения разработчикам.
 */
interface LogDeliveryService : Feature {

    /**
     * Отправить журналы.
     *
     * @param comment комментарий к отправке
     */
    fun sendLogs(comment: String)
}
