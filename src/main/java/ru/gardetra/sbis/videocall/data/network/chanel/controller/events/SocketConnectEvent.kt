package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие сокета: соединение установлено.
 */
class SocketConnectEvent : SocketEvent()
