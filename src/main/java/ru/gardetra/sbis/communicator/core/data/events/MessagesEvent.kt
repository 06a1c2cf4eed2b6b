package ru.gardetra.sbis.communicator.core.data.events

/**
 * События контроллера сообщений, приходящие в параметрах колбэка обновления.
 *
 * @property key ключ события в параметрах колбэка
 */
enum class MessagesEvent(val key: String) {
    /** Цитируемое сообщение удалено. */
    QUOTED_MESSAGE_REMOVED("quoted_message_removed"),
    /** Ошибка сети при подписании или отправке. */
    NETWORK_ERROR("network_error"),
    /** Смена темы диалога. */
    THEME_CHANGED("theme_changed");

    /** Есть ли событие в параметрах [params] колбэка. */
    fun isExistsIn(params: Map<String, String>): Boolean = params.containsKey(key)
}
