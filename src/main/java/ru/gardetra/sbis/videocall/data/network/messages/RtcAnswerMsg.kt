/*
 * Handles an answer message. It first closes the report event for the message's eventId as
 * SEND_ANSWER. If the sender is a member of the room, it then passes the answer SDP and session id
 * to the client's factory.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/*

одно сообщение на каждый плеер
 */
internal class RtcAnswerMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.ANSWER
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для данного типа сообщений нет полезной информации
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
       var eventId = eventId
        // The report event is closed before the sender and room checks, so it is closed even when
        // those checks end processing.
        if (eventId != null && !eventId.isBlank()){
            closeRemoteEvent(getReport(rtcClient), eventId, ReportEventType.SEND_ANSWER)
        }

        val senderUuid = senderFrom
        if (senderUuid == null || senderUuid.isBlank())
            return

        val room = rtcClient.getRoom(roomId) ?: return
        val memberFrom = room[senderUuid] ?: return
        // getJSONObject and getString throw JSONException when "_data", "data",
        // "sessionDescription" or "sdp" is missing, and that exception propagates to the caller.
        // optString returns an empty string when sessionId is absent.
        val payload = messageData.payload.getJSONObject("_data").getJSONObject("data")
        val sdpLabel = payload.getJSONObject("sessionDescription").getString("sdp")
        val sessionId = payload.optString("sessionId")
        // Nothing happens when factory is null. The room member is looked up only as a presence
        // check and is not passed on.
        rtcClient.factory?.processAnswer(senderUuid, sdpLabel, sessionId)

    }
}
