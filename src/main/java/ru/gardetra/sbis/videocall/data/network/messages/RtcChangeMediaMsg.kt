/*
 * Handles a change-media message. parseData reads the optional video, audio and desktop flags from
 * "_data"."data" into a ChangeMediaState, and replaces the sender with participantId when one is
 * present. processMessage records a report event, copies each present flag onto the room member
 * and notifies the client through onChangeMedia.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import java.util.HashMap

internal class RtcChangeMediaMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    /**
     * lateinit, so parseData must run before processMessage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changeMediaState: ChangeMediaState

    override val msgType: MessageType get() {
        return MessageType.CHANGE_MEDIA
    }

    /*
    Пример распарсенного JSON-сообщения:
    {
        "_type":"rtc_change_media",
        "_from":"player::<member-uuid>",
        "data":{
            "roomId" :"<room-uuid>",
            "from"   :"<member-uuid>",
            "id"     :"<member-uuid>",
            "to"     :"00000000-0000-0000-0000-000000000000.",
            "_data"  :{
                         "event": "change_media",
                         "data":{
                            "video":false,
                            "participantId": "<participant-uuid>"
                         }
                    }
                    и/или audio, desktop
            }
    }
    */
    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // A null flag means the key was absent, which is different from an explicit false.
        var videoStateChanged: Boolean? = null
        var audioStateChanged: Boolean? = null
        var screenCastStateChanged: Boolean? = null

        val payloadData = data.optJSONObject("_data")?.optJSONObject("data")
        val dataParticipantId = payloadData?.optString("participantId")
        // A non-blank participantId becomes the sender. For example, "participantId":"p1" makes
        // processMessage update room["p1"] instead of the original sender.
        if (dataParticipantId != null && !dataParticipantId.isBlank())
            senderFrom = dataParticipantId

        if (payloadData != null) {
            // The has check keeps absent keys null. optBoolean gives false for a value that is
            // neither a boolean true nor the string "true".
            if (payloadData.has("video"))
                videoStateChanged = payloadData.optBoolean("video")

            if (payloadData.has("audio"))
                audioStateChanged = payloadData.optBoolean("audio")

            if (payloadData.has("desktop"))
                screenCastStateChanged = payloadData.optBoolean("desktop")
        }

        changeMediaState = ChangeMediaState(videoStateChanged, audioStateChanged, screenCastStateChanged)
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        val eventId = eventId
        // Unlike the answer message, a blank eventId is still reported. The whole payload is
        // stored under "media_options", together with senderFrom after parseData's replacement.
        if(eventId != null){
            var eventData: MutableMap<String, JSONObject> = HashMap()
            eventData["media_options"] = messageData.payload
            getReport(rtcClient)?.newEvent(ReportEventType.CHANGE_MEDIA_RECEIVED, eventId!!, eventData, senderFrom)
        }

        val memberUuid = senderFrom
        if (memberUuid == null || memberUuid.isBlank())
            return
        val room = rtcClient.getRoom(roomId) ?: return
        val member = room[memberUuid] ?: return

        // A null flag leaves the member's current value unchanged. For example, {"video":false}
        // sets only isRemoteVideoEnabled to false, and the audio and desktop states stay as they
        // were.
        if (changeMediaState.hasAnyChanges){
            if (changeMediaState.videoStateChanges != null)
                member.isRemoteVideoEnabled = changeMediaState.videoStateChanges!!

            if (changeMediaState.audioStateChanges != null)
                member.isRemoteAudioEnabled = changeMediaState.audioStateChanges!!

            if (changeMediaState.screenCastStateChanges != null)
                member.isDesktopEnabled = changeMediaState.screenCastStateChanges!!

            rtcClient.onChangeMedia(room.uuid, member, changeMediaState)
        }
    }
}
