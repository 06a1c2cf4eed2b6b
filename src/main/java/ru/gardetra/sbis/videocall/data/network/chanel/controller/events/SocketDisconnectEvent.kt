package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие сокета: соединение разорвано.
 */
class SocketDisconnectEvent : SocketEvent()
