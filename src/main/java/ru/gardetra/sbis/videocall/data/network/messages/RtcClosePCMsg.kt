/*
 * Handles a server message that closes the connection to the sender: the connection found by
 * sender id is closed, then the client is notified.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сервер закрыл соединение с отправителем.
 */
internal class RtcClosePCMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.CLOSE_PEER_CONNECTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        // A blank sender, or a sender with no connection, ends processing without a notification.
        val connection = rtcClient.getConnection(sender) ?: return
        // Closing comes before onConnectionClosed, so the notification sees the connection already
        // closed.
        connection.close()
        rtcClient.onConnectionClosed(sender)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
