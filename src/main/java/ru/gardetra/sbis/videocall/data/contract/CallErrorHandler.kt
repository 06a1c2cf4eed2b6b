package ru.gardetra.sbis.videocall.data.contract

/**
 * Обработчик ошибок звонка.
 */
fun interface CallErrorHandler {

    /**
     * Сообщить об ошибке.
     *
     * @param source      где возникла ошибка (например, имя запроса).
     * @param description описание ошибки.
     */
    fun onCallError(source: String, description: String)
}
