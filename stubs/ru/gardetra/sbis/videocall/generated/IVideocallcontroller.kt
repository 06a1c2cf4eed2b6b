// Stand-in for the native video-call controller (platform library, outside this project), which
// keeps the socket to the RTC server. This one keeps the socket state in memory: connect() and
// disconnect() switch it and fire the callbacks, receive() delivers a socket message that a test
// feeds, sendRequest() records each request and answers with the response set for its method.
package ru.gardetra.sbis.videocall.generated

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Контроллер видеозвонков: сокет к RTC-серверу и запросы к нему.
 */
open class IVideocallcontroller {

    private val connectEvent = VideocallControllerEvent<OnConnectCallback>()
    private val disconnectEvent = VideocallControllerEvent<OnDisconnectCallback>()
    private val errorEvent = VideocallControllerEvent<OnErrorCallback>()
    private val messageEvent = VideocallControllerEvent<OnMessageCallback>()
    private val responses = ConcurrentHashMap<String, String>()

    /** Отправленные запросы: метод и параметры. */
    val sentRequests: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** Подключен ли сокет. */
    @Volatile
    var isConnected: Boolean = false
        private set

    fun connect() {
        if (isConnected) return
        isConnected = true
        connectEvent.emit { it.onEvent() }
    }

    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        disconnectEvent.emit { it.onEvent() }
    }

    fun onConnect(): VideocallControllerEvent<OnConnectCallback> = connectEvent

    fun onDisconnect(): VideocallControllerEvent<OnDisconnectCallback> = disconnectEvent

    fun onError(): VideocallControllerEvent<OnErrorCallback> = errorEvent

    fun onMessage(): VideocallControllerEvent<OnMessageCallback> = messageEvent

    /** Принять сообщение сокета (только у подключенного сокета). */
    fun receive(message: String) {
        if (isConnected) messageEvent.emit { it.onEvent(message) }
    }

    /** Сообщить об ошибке сокета. */
    fun fail(message: String) {
        errorEvent.emit { it.onEvent(message) }
    }

    /** Задать ответ сервера на запрос [method]. */
    fun setResponse(method: String, response: String) {
        responses[method] = response
    }

    /**
     * Отправить запрос RTC-серверу.
     *
     * @return ответ сервера в JSON; без подключения или заданного ответа - пустой объект.
     */
    open fun sendRequest(method: String, params: String): String {
        sentRequests.add(method to params)
        if (!isConnected) return "{}"
        return responses[method] ?: "{}"
    }

    companion object {
        private val INSTANCE = IVideocallcontroller()

        /** Контроллер процесса. */
        @JvmStatic
        fun instance(): IVideocallcontroller = INSTANCE
    }
}
