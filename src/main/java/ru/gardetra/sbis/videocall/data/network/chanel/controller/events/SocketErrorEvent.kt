package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие сокета: ошибка.
 *
 * @property message описание ошибки.
 */
class SocketErrorEvent(val message: String) : SocketEvent() {
    override fun toString(): String = "SocketErrorEvent($message)"
}
