/*
 * Handles a recording start or stop message. It resolves the sender as a member of the named room,
 * turns the state string into RecordingState, and reports both to the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Участник включил или выключил запись звонка: _data.data.state ("start"/"stop").
 */
internal class RtcRecordingMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.RECORDING

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        // An unknown room, or a sender not found in it, drops the message.
        val member = rtcClient.getRoom(roomId)?.get(sender) ?: return
        // A missing state becomes an empty string and so UNDEFINED, and the client is still called
        // in that case.
        val state = RecordingState.fromString(
            messageData.payload.optJSONObject("_data")?.optJSONObject("data")?.optString("state").orEmpty()
        )
        rtcClient.onCallRecording(member, state)
    }

    /**
     * Состояние записи звонка.
     */
    enum class RecordingState(val stateName: String) {
        /**
         * UNDEFINED is excluded from matching, so it is reached only as the fallback; for example
         * "START" gives STARTED, while "" or "pause" give UNDEFINED.
         */
        UNDEFINED(""),
        STARTED("start"),
        STOPPED("stop");

        companion object {
            /** Состояние по строке без учёта регистра. */
            fun fromString(value: String): RecordingState =
                values().firstOrNull { it != UNDEFINED && it.stateName.equals(value, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
