/*
 * Base of the socket event types; toString prints the class name.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие сокета видеозвонков.
 */
sealed class SocketEvent {
    override fun toString(): String = javaClass.simpleName
}
