package ru.gardetra.sbis.design.message_panel.decl.message

/**
 * Хелпер [MessageService]: ошибки прочитанного сообщения [MESSAGE] и результата отправки [RESULT].
 */
interface MessageServiceHelper<MESSAGE, RESULT> {

    /** Текст ошибки чтения сообщения. */
    suspend fun getMessageError(message: MESSAGE): String?

    /** Текст ошибки отправки. */
    suspend fun getResultError(message: RESULT): String?

    /** Не удалось ли прочитать сообщение. */
    suspend fun isMessageError(message: MESSAGE): Boolean

    /** Не удалось ли отправить сообщение. */
    suspend fun isResultError(message: RESULT): Boolean
}
