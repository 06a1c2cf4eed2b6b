/*
 * Runs calls through the Android telecom framework: outgoing calls are placed and incoming calls
 * are reported to TelecomManager under a phone account registered for selfProfileId. The
 * connection created for either direction comes back through the onReceiveConnectionInstance
 * methods and is stored. Later accept and terminate requests are forwarded to it, and for outgoing
 * calls its arrival starts the WebRTC call. The connection service listener is set just before
 * each telecom request and cleared on terminate.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.TelecomManager

import java.util.UUID

import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.telecom.call.BaseCallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider

import timber.log.Timber


/**
 * Uses [TelecomConnectionService] and the system telecom service to place outgoing and register incoming calls
 */
@TargetApi(Build.VERSION_CODES.O)
class TelecomCallImpl(
        context: Context,
        rtcClient: WebRtcClient,
        private val selfProfileId: String,
        userActivityService: UserActivityService?
) : BaseCallProcessor(context.applicationContext, rtcClient, userActivityService),
    TelecomCallConnectionProvider {

    /**
     * Non-null only between receiving a connection and terminateCall. While it is null, the accept
     * methods do nothing at the telecom level.
     */
    private var telecomConnection: TelecomConnection? = null

    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        // The base handling runs first, then the telecom connection also accepts.
        super.acceptCall(room, videoEnabled)
        telecomConnection?.acceptCall(room, videoEnabled)
    }

    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        // Unlike acceptCall, this does not call the base class, so without a connection the
        // request is dropped.
        telecomConnection?.acceptCallWithStartActivity(conversationId, videoEnabled)
    }

    override fun getCallConnection(): Connection? = telecomConnection

    override fun launchOutgoingCallService(callType: CallType.Outgoing) {
        addNewTelecomOutgoingCall(callType)
    }

    override fun onIncomingCallConnected(callConfig: CallType.Incoming, callingPersonName: String) {
        // Any exception thrown while reporting the call is turned into a connection failure. Its
        // stack trace becomes the reason, and it is flagged as a telecom service error.
        try {
            Timber.d("${TelecomCallImpl::class.java.name}: onIncomingCallConnected")
            addNewTelecomIncomingCall(callConfig, callingPersonName)
        } catch (e: Exception) {
            onIncomingCallConnectionFailed(callConfig, e.stackTraceToString(), true)
        }
    }

    override fun onIncomingCallConnectionFailed(callConfig: CallType.Incoming, failedReason: String?, isTelecomConnectionServiceError: Boolean) {
        Timber.d("${TelecomCallImpl::class.java.name}: onIncomingCallConnectionFailed")
        // Copied to a local so the check and the call use one value. With no listener, the failure
        // is only logged, and a null reason falls back to this class name.
        val listener = connectionServiceListener
        listener?.onCreateIncomingConnectionFailed(failedReason ?: TelecomCallImpl::class.java.name, isTelecomConnectionServiceError)
    }

    override fun onReceiveConnectionInstanceForIncoming(connection: CallConnection) {
        Timber.d("${TelecomCallImpl::class.java.name}: onReceiveConnectionInstance")
        // A connection that is not a TelecomConnection is stored as null.
        telecomConnection = connection as? TelecomConnection
    }

    override fun onReceiveConnectionInstanceForOutgoing(connection: CallConnection) {
        Timber.d("${TelecomCallImpl::class.java.name}: onReceiveConnectionInstance")
        telecomConnection = connection as? TelecomConnection
        // The outgoing WebRTC call starts only once the connection exists. The non-null assertion
        // throws if the delivered connection is not a TelecomConnection.
        client.startOutgoingCall(telecomConnection!!.callType)
    }

    override fun terminateCall() {
        Timber.d("${TelecomCallImpl::class.java.name}: terminateCall")
        try {
            // The connection's own cleanup runs first, then it is marked disconnected with a local
            // cause. Finally the reference is cleared, so a repeated terminate skips this block.
            telecomConnection?.apply {
                onCallTerminated()
                TelecomInitializer.initialize()
                TelecomConnectionService.setConnectionDisconnected(this, DisconnectCauseFactory.create(DisconnectCause.LOCAL))
                telecomConnection = null
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // Runs even when the teardown above throws, so base cleanup and clearing the listener
            // always happen.
            super.terminateCall()
            TelecomConnectionService.setListener(null)
        }
    }

    private fun addNewTelecomIncomingCall(callConfig: CallType.Incoming, callingPersonName: String) {
        // Without MANAGE_OWN_CALLS the method returns silently and reports no failure to the
        // listener.
        val permissionCheckResult = appContext.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS)
        if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The incoming call's address is built from the caller's name and is also used to register
        // the phone account.
        val address = Uri.fromParts(PhoneAccount.SCHEME_SIP, "${PhoneAccount.SCHEME_SIP}:" +
                "$callingPersonName", null)
        val accountHandler =
                TelecomConnectionService.registerPhoneAccount(appContext, address, selfProfileId)
        Bundle().apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, address)
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandler)
            putString("CALLING_PERSON_NAME_INTENT_KEY", callingPersonName)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)

            val callExtras = Bundle().apply {
                // The room id travels nested inside EXTRA_INCOMING_CALL_EXTRAS, not among the
                // top-level extras.
                putSerializable("ROOM_ID_INTENT_KEY", callConfig.conversationId)
            }
            putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, callExtras)
        }.also { extras ->
            val telecomManager = appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // The class targets O, but this check keeps a permitted-by-default path for older
            // releases.
            val isCallPermitted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecomManager.isIncomingCallPermitted(accountHandler)
            } else {
                true
            }
            Timber.d("is incoming call permitted = $isCallPermitted")

            if (!isCallPermitted) {
                onIncomingCallConnectionFailed(callConfig, "Incoming Call Not Permitted", true)
                return
            }
            // Set right before addNewIncomingCall, so the listener is in place when the telecom
            // system creates the connection.
            TelecomConnectionService.setListener(connectionServiceListener)
            telecomManager.addNewIncomingCall(accountHandler, extras)
        }
    }

    private fun addNewTelecomOutgoingCall(callConfig: CallType.Outgoing) {
        // Outgoing calls need CALL_PHONE. Without it the method returns silently and reports no
        // failure.
        val permissionCheckResult = appContext.checkSelfPermission(Manifest.permission.CALL_PHONE)
        if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // While the device is already in a call, no call is placed and no failure is reported.
        if (manager.isInCall) {
            return
        }

        // Unlike the incoming path, the address is built from the conversation id rather than a
        // person's name.
        val callAddress = Uri.fromParts(PhoneAccount.SCHEME_SIP, "${PhoneAccount.SCHEME_SIP}:" +
                "${callConfig.conversationId}", null)
        val accountHandler =
                TelecomConnectionService.registerPhoneAccount(appContext, callAddress, selfProfileId)
        Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandler)

            val callExtras = Bundle().apply {
                putSerializable("ROOM_ID_INTENT_KEY", callConfig.conversationId)
            }
            putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, callExtras)
        }.also { extras ->
            val isCallPermitted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.isOutgoingCallPermitted(accountHandler)
            } else {
                true
            }
            if (!isCallPermitted) {
                // The failure goes straight to the listener rather than through a failure method,
                // as it does on the incoming path.
                connectionServiceListener?.onCreateOutgoingConnectionFailed("Outgoing Call Not Permitted", true)
                return
            }
            Timber.d("is outgoing call permitted = $isCallPermitted")
            TelecomConnectionService.setListener(connectionServiceListener)
            // The room id reaches the connection inside EXTRA_OUTGOING_CALL_EXTRAS. WebRTC does
            // not start here; it starts only once the connection instance is received.
            manager.placeCall(callAddress, extras)
        }
    }
}
