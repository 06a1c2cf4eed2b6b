package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие сокета: пришло сообщение.
 *
 * @property message текст сообщения.
 */
class SocketMessageEvent(val message: String) : SocketEvent() {
    override fun toString(): String = "SocketMessageEvent($message)"
}
