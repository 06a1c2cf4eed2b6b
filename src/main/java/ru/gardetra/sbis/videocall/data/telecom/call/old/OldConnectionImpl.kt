/*
 * Handles accepting an incoming call and showing its UI by calling the WebRTC client directly.
 * onShowIncomingCallUi prepares the call and launches the incoming-call screen, and keeps that
 * launch's subscription until onCallTerminated disposes it.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.old

import android.content.Context

import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection

import timber.log.Timber

internal class OldConnectionImpl(
    private val context: Context,
    override val callType: CallType,
    private val rtcClient: WebRtcClient
) : CallConnection {

    /**
     * Holds the subscription from launching the incoming-call screen, and setting a new one
     * disposes the previous one. After onCallTerminated disposes it, any later set is disposed at
     * once.
     */
    private val showIncomingUiDisposable = SerialDisposable()

    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        Timber.d("${OldConnectionImpl::class.java.name}: acceptCall($videoEnabled)")
        rtcClient.sendAccept(room, videoEnabled)
    }

    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        Timber.d("${OldConnectionImpl::class.java.name}: acceptCallWithStartActivity($videoEnabled)")
        // With no room for this id the method returns early, so nothing is accepted and no
        // activity is launched.
        val room = rtcClient.getRoom(conversationId) ?: return
        // A PARALLEL room is accepted by holding the current room instead of sending accept and
        // joining. Both branches then launch the incoming-call activity.
        if (room.state == RoomState.PARALLEL) {
            rtcClient.acceptCallAndHoldCurrentRoom(room)
        } else {
            rtcClient.sendAccept(room, videoEnabled)
            rtcClient.joinToRoom(room)
        }
        CallConnection.launchIncomingCallActivity(context)
    }

    override fun onCallTerminated() {
        showIncomingUiDisposable.dispose()
    }

    override fun onShowIncomingCallUi() {
        Timber.d("${OldConnectionImpl::class.java.name}: onShowIncomingCallUi")
        rtcClient.setupIncomingCall(callType.conversationId)
        showIncomingUiDisposable.set(CallConnection.launchIncomingCallActivity(context, rtcClient))
    }
}
