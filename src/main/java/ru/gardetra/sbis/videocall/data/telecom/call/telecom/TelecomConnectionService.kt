/*
 * ConnectionService that turns system requests for incoming and outgoing connections into calls on
 * one process-wide Listener kept in the companion object. A request's room id is read as a
 * serialized UUID under ROOM_ID_KEY, first from the nested incoming or outgoing call extras bundle
 * and then from the top-level extras. If there is no id or no listener, a failed connection with
 * an ERROR cause is returned. System refusals reach the listener with the service-error flag set
 * to true. The companion also registers the self-managed SIP phone account bound to this service
 * and offers a helper that disconnects and destroys a connection.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallType

/**
 * Служба telecom-соединений: система просит её создать соединения входящих и исходящих звонков.
 */
@TargetApi(Build.VERSION_CODES.O)
class TelecomConnectionService : ConnectionService() {

    /**
     * Слушатель службы: создаёт соединения и узнаёт об отказах системы.
     */
    interface Listener {
        /**
         * Must return the connection the system will drive; failures are reported through the two
         * callbacks below.
         */
        fun createIncomingConnection(callType: CallType.Incoming, callingPersonName: String): Connection
        fun createOutgoingConnection(conversationId: UUID): Connection
        fun onCreateIncomingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean)
        fun onCreateOutgoingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean)
    }

    override fun onCreateIncomingConnection(handle: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        val extras = request?.extras
        // Example: a UUID in the EXTRA_INCOMING_CALL_EXTRAS bundle is used; if that bundle is
        // missing or lacks the key, roomId() gives null and the top-level extras are tried.
        val roomId = extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS).roomId() ?: extras.roomId()
        // A missing name becomes an empty string, so CallType.Incoming always gets a non-null
        // name.
        val name = extras?.getString(CALLING_PERSON_NAME_KEY).orEmpty()
        // The volatile listener is read once, so the null check and the call use the same instance
        // even if setListener runs meanwhile.
        val current = listener
        // A failed connection is returned instead of throwing, so the system ends the request with
        // an ERROR cause and this reason.
        if (roomId == null || current == null) return failed("No room or listener for incoming call")
        return current.createIncomingConnection(CallType.Incoming(roomId, name), name)
    }

    override fun onCreateIncomingConnectionFailed(handle: PhoneAccountHandle?, request: ConnectionRequest?) {
        // With no listener set, the refusal is dropped.
        listener?.onCreateIncomingConnectionFailed("Incoming connection refused by system", true)
    }

    override fun onCreateOutgoingConnection(handle: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        val extras = request?.extras
        // Same lookup order as for incoming calls, but with the outgoing extras key.
        val roomId = extras?.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS).roomId() ?: extras.roomId()
        val current = listener
        if (roomId == null || current == null) return failed("No room or listener for outgoing call")
        // Only the room id reaches the listener, which resolves the outgoing call type itself.
        return current.createOutgoingConnection(roomId)
    }

    override fun onCreateOutgoingConnectionFailed(handle: PhoneAccountHandle?, request: ConnectionRequest?) {
        listener?.onCreateOutgoingConnectionFailed("Outgoing connection refused by system", true)
    }

    @Suppress("DEPRECATION")
    private fun Bundle?.roomId(): UUID? = this?.getSerializable(ROOM_ID_KEY) as? UUID

    private fun failed(reason: String): Connection =
        Connection.createFailedConnection(DisconnectCauseFactory.create(DisconnectCause.ERROR, reason))

    companion object {
        // Same key string as CallConnection.ROOM_ID_INTENT_KEY.
        private const val ROOM_ID_KEY = "ROOM_ID_INTENT_KEY"
        private const val CALLING_PERSON_NAME_KEY = "CALLING_PERSON_NAME_INTENT_KEY"

        // Volatile, so a value written by setListener on one thread is seen by service callbacks
        // on another.
        @Volatile
        private var listener: Listener? = null

        /** Задать слушателя службы; null - отключить. */
        @JvmStatic
        fun setListener(newListener: Listener?) {
            // Passing null detaches the listener; later requests then get failed connections.
            listener = newListener
        }

        /**
         * Зарегистрировать самоуправляемый SIP-аккаунт для звонков приложения.
         *
         * @return handle аккаунта.
         */
        @JvmStatic
        fun registerPhoneAccount(context: Context, address: Uri, selfProfileId: String): PhoneAccountHandle {
            // The account id is selfProfileId, so each profile id gets its own handle bound to
            // this service.
            val handle = PhoneAccountHandle(ComponentName(context, TelecomConnectionService::class.java), selfProfileId)
            // The account label is the app's package name.
            val account = PhoneAccount.builder(handle, context.packageName)
                .setAddress(address)
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
                .addSupportedUriScheme(PhoneAccount.SCHEME_SIP)
                .build()
            (context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).registerPhoneAccount(account)
            // Callers get the handle built above; the account itself is known only to
            // TelecomManager.
            return handle
        }

        /** Завершить соединение с причиной [cause]. */
        @JvmStatic
        fun setConnectionDisconnected(connection: Connection, cause: DisconnectCause) {
            // The disconnected state is set before the connection is destroyed.
            connection.setDisconnected(cause)
            connection.destroy()
        }
    }
}
