/*
 * Wraps one call in a self-managed VoIP android.telecom Connection, so the system's answer,
 * reject, disconnect, abort, hold and unhold callbacks reach WebRtcClient and are mirrored in the
 * connection state. A system answer goes through acceptCallWithStartActivity, which also opens the
 * call screen. Every ending path goes through finish, which checks isTerminated, so
 * setDisconnected and destroy run at most once. A call to onCallTerminated from outside, as the
 * call screen makes, also turns later finish calls into no-ops.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telecom.Connection
import android.telecom.DisconnectCause
import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection

/**
 * Системное telecom-соединение звонка: действия системы (ответ, удержание, отбой)
 * передаются клиенту видеозвонков.
 */
@TargetApi(Build.VERSION_CODES.O)
class TelecomConnection(
    private val context: Context,
    override val callType: CallType,
    private val rtcClient: WebRtcClient
) : Connection(), CallConnection {

    /** Завершён ли звонок. */
    var isTerminated = false
        private set

    init {
        // Self-managed means the app shows its own call UI; it pairs with the self-managed phone
        // account that registerPhoneAccount creates.
        connectionProperties = PROPERTY_SELF_MANAGED
        audioModeIsVoip = true
        // Hold capabilities let the system call onHold and onUnhold on this connection.
        connectionCapabilities = CAPABILITY_HOLD or CAPABILITY_SUPPORT_HOLD or CAPABILITY_MUTE
    }

    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        setActive()
        rtcClient.sendAccept(room, videoEnabled)
    }

    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        // Unknown conversation: return without activating the connection or opening the screen.
        val room = rtcClient.getRoom(conversationId) ?: return
        // The connection is marked active before the client acts, so the system sees the call as
        // answered.
        setActive()
        // A room in PARALLEL state is answered by holding the current room; any other room gets an
        // accept and a join.
        if (room.state == RoomState.PARALLEL) {
            rtcClient.acceptCallAndHoldCurrentRoom(room)
        } else {
            rtcClient.sendAccept(room, videoEnabled)
            rtcClient.joinToRoom(room)
        }
        // Opened without a room id, so the call screen falls back to the client's active room.
        CallConnection.launchIncomingCallActivity(context)
    }

    override fun onCallTerminated() {
        isTerminated = true
    }

    override fun onShowIncomingCallUi() {
        // Prepare the client for this conversation first; the screen is then launched only if the
        // client finds an incoming room.
        rtcClient.setupIncomingCall(callType.conversationId)
        CallConnection.launchIncomingCallActivity(context, rtcClient)
    }

    override fun onAnswer() {
        // An answer from the system always accepts with video off.
        acceptCallWithStartActivity(callType.conversationId, false)
    }

    override fun onAnswer(videoState: Int) {
        // The requested video state is not passed on; answering stays audio-only as above.
        onAnswer()
    }

    override fun onReject() {
        // Tell the server about the rejection; errors are swallowed, so hang-up and disconnect go
        // ahead even if that request fails.
        rtcClient.getRoom(callType.conversationId)?.server?.reject()?.onErrorComplete()?.subscribe()
        rtcClient.hangUp()
        finish(DisconnectCause.REJECTED)
    }

    override fun onDisconnect() {
        // Hang up the client before the connection is closed as a local disconnect.
        rtcClient.hangUp()
        finish(DisconnectCause.LOCAL)
    }

    override fun onAbort() {
        // Abort only closes the connection; the client is not hung up here.
        finish(DisconnectCause.CANCELED)
    }

    override fun onHold() {
        // The connection state changes first, then the client holds its active room.
        setOnHold()
        rtcClient.holdActiveRoom()
    }

    override fun onUnhold() {
        setActive()
        rtcClient.unholdRoom()
    }

    private fun finish(cause: Int) {
        // Makes finish idempotent: a second end, such as onDisconnect after onReject, returns at
        // once.
        if (isTerminated) return
        onCallTerminated()
        // The cause code gets its label from the factory, e.g. REJECTED becomes a cause with text
        // "REJECTED".
        setDisconnected(DisconnectCauseFactory.create(cause))
        // Release the connection once its disconnected state is set.
        destroy()
    }
}
