package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import java.util.LinkedList

/**
 * Описание сообщения обновления кандидатов.
 */
internal class RtcIceCandidatesMsg(
    rawData: SocketMessage
) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.ICE_CANDIDATES

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для сообщения ICE_CANDIDATES нам пока не требуется парсить содержимое.
    }

    /**
     * The report event is closed before the candidates are read. So it is closed even when
     * _data.data.candidates is missing and a JSONException ends processing.
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Проверяем - есть ли идентификатор отправителя в данном сообщении.
        // Сообщения без отправителя нам не нужны.
        if (senderFrom == null || senderFrom!!.isBlank()) return

        // Ищем ID события в репорте. Удаляем найденное событие, если оно было найдено.
        if (eventId != null && eventId!!.isNotBlank()) closeRemoteEvent(getReport(rtcClient), eventId!!, ReportEventType.ICE_CANDIDATES)

        // Получаем кандидатов из сообщения и устанавливаем их подключению.
        val candidates = messageData.payload.getJSONObject("_data").getJSONObject("data").getJSONArray("candidates")
        val connection = rtcClient.getConnection(senderFrom!!)
        // With no connection for the sender, the safe call also skips evaluating the argument, so
        // candidates are neither parsed nor applied.
        connection?.addRemoteCandidates(parseIceCandidates(candidates))
    }

    companion object {
        /**
         * Парсинг полученный от Сервера серверных кандидатов
         * @param arrCandidates Массив кандидатов
         * @return List<IceCandidate>
         */
        fun parseIceCandidates(arrCandidates: JSONArray): List<IceCandidate> {
            // Keeps array order. Any entry missing sdpMid, sdpMLineIndex or candidate throws, and
            // the whole batch is lost. An empty array gives an empty list.
            val candidates: MutableList<IceCandidate> = LinkedList()
            val len = arrCandidates.length()
            for (i in 0 until len) {
                val candidate = arrCandidates.getJSONObject(i)
                candidates.add(IceCandidate(
                        candidate.getString("sdpMid"),
                        candidate.getInt("sdpMLineIndex"),
                        candidate.getString("candidate")
                ))
            }
            return candidates
        }
    }
}
