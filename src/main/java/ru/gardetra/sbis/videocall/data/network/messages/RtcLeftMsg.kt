package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Сообщение о покидании собеседника.
 */
internal class RtcLeftMsg(
    rawData: SocketMessage
) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.LEFT

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Для сообщения LEFT нам пока не требуется парсить содержимое.
    }

    /**
     * There is no callback unless the sender is non-blank and belongs to a known room. The report
     * entry is written before onLeft.
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Если идентификатор отправителя не задан, то игнорируем сообщение.
        if (senderFrom == null || senderFrom!!.isBlank()) return

        // Ищем конфу.
        val room = rtcClient.getRoom(roomId)
        if (room != null) {

            // Ищем участника, покинувшего комнату по идентификатору.
            val leftMember = room[senderFrom!!] ?: return

            // Если мы удачно нашли участника, то отмечаем события на рапорте и порождаем колбэк.
            if (eventId != null && eventId!!.isNotBlank()) {
                val server = room.server
                if (server != null) {
                    val report = server.report
                    // Needs a non-blank eventId and a room server with a report; otherwise no
                    // event is recorded, but onLeft still follows.
                    report?.newEvent(
                            ReportEventType.ON_LEFT,
                            eventId!!,
                            null,
                            leftMember.uuid)
                }
            }

            // Парсим причину ухода. Если присутствуют данные об уходе, то разбираем.
            // В противном случае передаем причину по-умолчанию.
            val message = messageData.payload
            try {
                // The reason is read from _data.reason only; a missing _data or reason gives
                // UNDEFINED.
                if (message.has("_data") && message.getJSONObject("_data").has("reason")) {
                    val leftReasonString = message.getJSONObject("_data").getString("reason")
                    val leftReason = LeftReason.fromString(leftReasonString)
                    rtcClient.onLeft(room, leftMember, leftReason)
                } else {
                    // Если пришедшие данные не родили явной требовательной причини, то отдаем значение по-умолчанию.
                    rtcClient.onLeft(room, leftMember, LeftReason.UNDEFINED)
                }
            } catch (e: JSONException) {
                // Если пришедшие данные не родили явной требовательной причини, то отдаем значение по-умолчанию.
                rtcClient.onLeft(room, leftMember, LeftReason.UNDEFINED)
                // A malformed reason still delivers onLeft with UNDEFINED. Rethrowing lets process
                // log it and call onJsonError as well.
                throw e
            }
        }
    }

    /**
     * Перечисление причин выхода участника из конфы.
     * Используется как передаточное значение.
     */
    enum class LeftReason(
        val reasonName: String
    ) {
        UNDEFINED("UNDEFINED"), DISCONNECT("disconnect"), CANCEL("cancel"), HANG_UP("hang_up");

        companion object {
            /**
             * Разобрать строку о причине выхода участника из конфы на значение из перечисления.
             *
             * @param leftReason Строка, получение из  JSON-объекта
             * @return причина выхода в качестве значения из перечисления.
             */
            fun fromString(leftReason: String): LeftReason {
                // Matches disconnect, hang_up and cancel case-insensitively; anything else,
                // including "undefined", maps to UNDEFINED. Example: "Hang_Up" gives HANG_UP.
                var result: LeftReason = DISCONNECT
                if (!leftReason.equals(result.reasonName, ignoreCase = true)) {
                    result = HANG_UP
                    if (!leftReason.equals(result.reasonName, ignoreCase = true)) {
                        result = CANCEL
                        if (!leftReason.equals(result.reasonName, ignoreCase = true)) result = UNDEFINED
                    }
                }
                return result
            }
        }
    }
}
