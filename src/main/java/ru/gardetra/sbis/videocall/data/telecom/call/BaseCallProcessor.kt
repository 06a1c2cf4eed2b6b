/*
 * Abstract base for call handling: subclasses hand outgoing calls to the system and react to the
 * connections it creates, while this class holds a TelecomConnectionService.Listener that builds a
 * TelecomConnection for each system request. startOutgoingCall stores the call type in
 * pendingOutgoing before launchOutgoingCallService runs. When the service later asks for an
 * outgoing connection, the stored type is reused only if its conversation id matches; otherwise a
 * fresh CallType.Outgoing is built. pendingOutgoing is cleared when an outgoing connection is
 * created, when creation fails and in terminateCall. Failures of either direction are reported to
 * the client through onCallFailed.
 */
package ru.gardetra.sbis.videocall.data.telecom.call

import android.content.Context
import android.telecom.Connection
import java.util.UUID
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomConnection
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomConnectionService
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection

/**
 * Основа обработчика звонков: связывает соединения звонков с клиентом видеозвонков.
 *
 * @property appContext контекст приложения.
 * @property client     клиент видеозвонков.
 */
abstract class BaseCallProcessor(
    protected val appContext: Context,
    protected val client: WebRtcClient,
    private val userActivityService: UserActivityService?
) {

    /** Исходящий звонок, ждущий соединения. */
    private var pendingOutgoing: CallType.Outgoing? = null

    /** Слушатель службы соединений. */
    protected var connectionServiceListener: TelecomConnectionService.Listener? = object : TelecomConnectionService.Listener {
        // Each system request yields a new TelecomConnection, which is passed to the subclass hook
        // before it is returned to the service.
        override fun createIncomingConnection(callType: CallType.Incoming, callingPersonName: String): Connection =
            TelecomConnection(appContext, callType, client).also { onReceiveConnectionInstanceForIncoming(it) }

        override fun createOutgoingConnection(conversationId: UUID): Connection {
            // Example: pending call for conversation A but the service asks for B gives a new
            // CallType.Outgoing(B), and A's stored type is dropped on the next line.
            val callType = pendingOutgoing?.takeIf { it.conversationId == conversationId } ?: CallType.Outgoing(conversationId)
            // Cleared in every case so a later outgoing connection cannot pick up a stale call
            // type.
            pendingOutgoing = null
            return TelecomConnection(appContext, callType, client).also { onReceiveConnectionInstanceForOutgoing(it) }
        }

        // An incoming failure leaves pendingOutgoing alone, since that field only concerns
        // outgoing calls.
        override fun onCreateIncomingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean) {
            client.onCallFailed(reason)
        }

        override fun onCreateOutgoingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean) {
            // Drop the waiting call so a retry must go through startOutgoingCall again.
            pendingOutgoing = null
            client.onCallFailed(reason)
        }
    }

    /** Принять звонок. */
    open fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        // The base version only records user activity, and does nothing when no activity service
        // was given; overrides should call super to keep that.
        userActivityService?.registerActivity(ACTIVITY_PLACE)
    }

    /** Принять звонок и открыть экран звонка. */
    abstract fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)

    /** Начать исходящий звонок. */
    fun startOutgoingCall(callType: CallType.Outgoing) {
        // Stored before launching so the call type is already in place when
        // createOutgoingConnection looks for it.
        pendingOutgoing = callType
        launchOutgoingCallService(callType)
    }

    /** Передать исходящий звонок системе. */
    protected abstract fun launchOutgoingCallService(callType: CallType.Outgoing)

    /** Пришёл входящий звонок от [callingPersonName]. */
    abstract fun onIncomingCallConnected(callConfig: CallType.Incoming, callingPersonName: String)

    /** Входящий звонок не удалось передать системе. */
    abstract fun onIncomingCallConnectionFailed(callConfig: CallType.Incoming, failedReason: String?, isTelecomConnectionServiceError: Boolean)

    /** Система создала соединение входящего звонка. */
    abstract fun onReceiveConnectionInstanceForIncoming(connection: CallConnection)

    /** Система создала соединение исходящего звонка. */
    abstract fun onReceiveConnectionInstanceForOutgoing(connection: CallConnection)

    /** Завершить звонок. */
    open fun terminateCall() {
        // A call still waiting for its connection must not be matched after hang-up.
        pendingOutgoing = null
        client.hangUp()
    }

    /**
     * Label passed to registerActivity when a call is accepted.
     */
    private companion object {
        const val ACTIVITY_PLACE = "videocall"
    }
}
