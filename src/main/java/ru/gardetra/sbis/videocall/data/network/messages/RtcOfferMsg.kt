package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Описание сообщения переговоров.
 */
internal class RtcOfferMsg(
    rawData: SocketMessage
) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.OFFER

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для сообщения OFFER нам пока не требуется парсить содержимое.
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // region Проверки
        // Проверяем, имеется ли в сообщении нужное значение идентификатора отправителя.
        // Если такового не имеется, то такое сообщение не интересно.
        if (senderFrom == null || senderFrom!!.isBlank()) return

        // Переданный идентификатор конференции должен проходить проверку.
        // Если проверка не проходит, то такое сообщение не имеет смысла быть.
        val room = rtcClient.getRoom(roomId)
        // The room must be known even for the fixed server sender below.
        if (room != null) {

            // Ищем ID события в репорте. Удаляем найденное событие, если оно было явно задано.
            if (eventId != null && eventId!!.isNotBlank()) closeRemoteEvent(getReport(rtcClient), eventId!!, ReportEventType.SEND_OFFER)

            // Получаем сырой SDP и его отправителя.
            val sdpData = messageData.payload.getJSONObject("_data").getJSONObject("data")
            // The event is closed before the SDP is read. So a missing
            // _data.data.sessionDescription.sdp still closes it and then ends in onJsonError.
            val sdp = sdpData.getJSONObject("sessionDescription").getString("sdp")

            // Если отправитель является серверным представителем, то == один именно он.
            // Если отправитель является обычным участником конфы, то требуется вытащить для него участника.
            // Если участника не удалось найти, то сообщение отбрасывается.
            if (senderFrom == "00000000-0000-0000-0000-000000000001") {
                // For this fixed sender id an existing connection is required and none is created;
                // it receives a null session id.
                val connection = rtcClient.getConnection("00000000-0000-0000-0000-000000000001")
                connection?.acceptRemoteOffer(sdp, null)
            } else {
                val member = room[senderFrom!!] ?: return
                // An existing connection is reused; otherwise one is created from the member's
                // connectionId. A missing sessionId is passed as an empty string.
                val connection = rtcClient.getConnection(member.uuid)
                        ?: rtcClient.createSipPC(member, member.connectionId)

                // Используем ID сессии и если такового нет (исключительная ситуация), то пустую строку.
                val sipSessionId = if (sdpData.has("sessionId")) sdpData.getString("sessionId") else ""
                connection.acceptRemoteOffer(sdp, sipSessionId)
            }
        }
    }
}
