package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import org.json.JSONObject

/**
 * Сообщение удержания собеседника.
 */
internal class RtcHoldMsg(
    rawData: SocketMessage
) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.HOLD

    /**
     * Needs a non-blank sender that is present in a known room; otherwise the message is dropped
     * with no callback.
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Если идентификатор отправителя не задан, то игнорируем сообщение.
        if (senderFrom == null || senderFrom!!.isBlank()) return

        // Ищем конфу.
        val room = rtcClient.getRoom(roomId)
        if (room != null) {

            // Ищем участника, по идентификатору.
            val holdMember = room[senderFrom!!]
            // The member is looked up by the raw sender id, and an unknown member is ignored
            // silently.
            if (holdMember != null) rtcClient.onHoldMember(holdMember, room)
        }
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для сообщения HOLD нам пока не требуется парсить содержимое.
    }
}
