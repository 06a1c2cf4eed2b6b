/*
 * Handles a cancel message. parseData reads the reason string from the payload's "_data" object
 * and converts it to a CancelReason. processMessage then hands the room and that reason to the
 * client's onCancel.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/*
Нас хотят отклонить

{"_type":"rtc_cancel","data":{"from":"<member-uuid>@s2","id":"<member-uuid>@s2","to":"<member-uuid>@s2","reason":"REJECTED"}}
{"_type":"rtc_cancel","data":{"from":"<member-uuid>@s2","id":"<member-uuid>@s2","to":"<member-uuid>@s2","reason":"CHANGE_ROOM"}}
 */
internal class RtcCancelMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    /**
     * Stays UNDEFINED until parseData runs.
     */
    private var reason: CancelReason = CancelReason.UNDEFINED

    override val msgType: MessageType get() {
        return MessageType.CANCEL
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Throws JSONException when "_data" or its "reason" is missing.
        reason = CancelReason.fromString(messageData.payload.getJSONObject("_data").getString("reason"))
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // If the room is unknown, the message is ignored.
        rtcClient.getRoom(roomId)?.let { rtcClient.onCancel(it, reason) }
    }

    enum class CancelReason(val reasonName: String) {
        UNDEFINED("UNDEFINED"),
        ACCEPTED("accepted"),       // Звонок был принять
        HANG_UP("hang_up"),         // Я повесил трубку
        REJECTED("rejected"),       // Нам ответили тем что отклонили вызов
        CHANGE_ROOM("change_room"); // Отвечать на наш вызов не надо так как нас переносят в другую комнату

        companion object {
            /**
             * Matches against the enum constant name, not reasonName, ignoring case. For example,
             * "REJECTED" and "rejected" both give REJECTED, and "change_room" gives CHANGE_ROOM.
             * Any unmatched string gives UNDEFINED.
             */
            fun fromString(reason: String) : CancelReason {
                for (ext in CancelReason.values()) {
                    if (ext.name.equals(reason, ignoreCase = true))
                        return ext
                }
                return UNDEFINED
            }
        }
    }
}
