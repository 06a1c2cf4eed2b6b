package ru.gardetra.sbis.logging.domain

/**
 * Сервис отправки журналов приложения разработчикам.
 */
interface LogDeliveryService {

    /**
     * Отправить журналы.
     *
     * @param comment комментарий к отправке
     */
    fun sendLogs(comment: String)
}
