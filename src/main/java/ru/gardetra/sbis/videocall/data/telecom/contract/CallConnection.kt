package ru.gardetra.sbis.videocall.data.telecom.contract

import android.content.Context
import android.content.Intent
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Соединение звонка: принятие, показ входящего звонка и завершение.
 */
interface CallConnection {

    /** Вид звонка соединения. */
    val callType: CallType

    /** Принять звонок комнаты [room]. */
    fun acceptCall(room: CallRoom, videoEnabled: Boolean)

    /** Принять звонок [conversationId] и открыть экран звонка. */
    fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)

    /** Звонок завершён. */
    fun onCallTerminated()

    /** Показать входящий звонок. */
    fun onShowIncomingCallUi()

    companion object {
        /** Действие экрана звонка. */
        const val ACTION_CALL_SCREEN = "ru.gardetra.sbis.videocall.action.CALL_SCREEN"

        /** Ключ идентификатора комнаты в Intent. */
        const val ROOM_ID_INTENT_KEY = "ROOM_ID_INTENT_KEY"

        /** Открыть экран звонка. */
        @JvmStatic
        fun launchIncomingCallActivity(context: Context) {
            launchActivity(context, null)
        }

        /**
         * Открыть экран входящего звонка клиента [rtcClient], если такой звонок есть.
         *
         * @return подписка на запуск.
         */
        @JvmStatic
        fun launchIncomingCallActivity(context: Context, rtcClient: WebRtcClient): Disposable =
            Maybe.fromCallable<CallRoom> { rtcClient.findIncomingRoom() }
                .subscribe { room -> launchActivity(context, room.uuid) }

        private fun launchActivity(context: Context, roomId: UUID?) {
            val intent = Intent(ACTION_CALL_SCREEN)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            roomId?.let { intent.putExtra(ROOM_ID_INTENT_KEY, it) }
            context.startActivity(intent)
        }
    }
}
