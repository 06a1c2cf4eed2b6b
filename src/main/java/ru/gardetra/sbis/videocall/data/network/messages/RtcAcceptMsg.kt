package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/*
Сообщение уведомляет нас что нам ответили на вызов
субъект - нам ответили
действие - в слушающих Right метод onAccept()

{"_type":"rtc_accept","_data":{"from":"<member-uuid>@s2","id":"<member-uuid>@s2","to":"<member-uuid>@s2","action":"accept","renewTerminal":false,"roomId":"<room-uuid>"},"type":"rtc_accept"}
 */

internal class RtcAcceptMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.ACCEPT
    }

    /**
     * Nothing to extract, because processMessage uses only senderFrom and roomId.
     */
    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для данного типа сообщений нет полезной информации
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A blank sender, an unknown room, or a sender missing from that room ends processing
        // silently. So onAccept is only called with a known room member.
        val senderUuid = senderFrom
        if (senderUuid == null || senderUuid.isBlank())
            return

        val room = rtcClient.getRoom(roomId) ?: return
        val memberFrom = room[senderUuid] ?: return
        rtcClient.onAccept(memberFrom)
    }
}
