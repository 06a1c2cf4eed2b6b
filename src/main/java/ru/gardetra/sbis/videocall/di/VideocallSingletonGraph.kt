/*
 * Builds the app-wide videocall objects, most of them on first use, around one WebRtcClient and
 * one TelecomCallImpl that also serves as the call processor. selfProfileId is created once,
 * persisted in shared preferences and fed to both. The audio manager is rebuilt whenever the last
 * one is no longer initialized, and it gets the telecom call only on Android O+ while that call
 * has a connection. start connects the client and routes each incoming-call event to the telecom
 * call or to an own-UI connection. release stops the event subscription, then closes the audio
 * manager, then stops the client.
 */
package ru.gardetra.sbis.videocall.di

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.reactivex.disposables.Disposable
import java.util.UUID
import org.webrtc.MediaEngine
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.peer.RtcConnectionFactory
import ru.gardetra.sbis.videocall.data.telecom.call.BaseCallProcessor
import ru.gardetra.sbis.videocall.data.telecom.call.old.OldConnectionImpl
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomCallImpl
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import timber.log.Timber

/**
 * Граф модуля видеозвонков: объекты создаются при первом обращении.
 */
internal class VideocallSingletonGraph(
    context: Context,
    override val configuration: VideoCallFeatureConfiguration,
    override val backgroundCallIcon: Int
) : VideocallSingletonComponent {

    /**
     * The graph keeps the application context rather than whatever context it was given.
     */
    private val appContext = context.applicationContext

    /**
     * Lazy, so the id is read or created only on first access.
     */
    override val selfProfileId: String by lazy {
        val preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // The first launch generates a random UUID and stores it; later launches read the same id
        // back.
        preferences.getString(SELF_ID_KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(SELF_ID_KEY, it).apply()
        }
    }

    /**
     * No caching: each access calls instance() again.
     */
    override val controller: IVideocallcontroller get() = IVideocallcontroller.instance()

    /**
     * Like controller, fetched again on every access.
     */
    override val reportController: IVideocallReportController get() = IVideocallReportController.instance()

    /**
     * Created with the graph and shared by the client and every audio manager built here.
     */
    override val mediaStateManager = MediaStateManager()

    /**
     * The DependencyProvider lambdas let the client fetch the controllers when it needs them, not
     * at construction.
     */
    override val webRtcClient: WebRtcClient by lazy {
        WebRtcClient(
            DependencyProvider { controller },
            DependencyProvider { reportController },
            NetworkUtils(appContext),
            selfProfileId,
            mediaStateManager
        ).also { client ->
            client.factory = RtcConnectionFactory(MediaEngine::createPeerConnection, client.internalClient::getConnection)
        }
    }

    /**
     * Created on first use by callProcessor, audioManager or an incoming call, sharing the client
     * and profile id.
     */
    private val telecomCall: TelecomCallImpl by lazy {
        TelecomCallImpl(appContext, webRtcClient, selfProfileId, null)
    }

    /**
     * Last audio manager handed out; reused while isInitialized is true.
     */
    private var callAudioManager: AudioManager? = null

    /**
     * Звук звонка: менеджер служит, пока не закрыт, затем создаётся заново для следующего звонка.
     * Звук идёт через telecom-соединение, если звонок идёт через системный telecom (Android O+), иначе напрямую.
     */
    override val audioManager: AudioManager
        get() = callAudioManager?.takeIf { it.isInitialized } ?: AudioManager(appContext, mediaStateManager,
            telecomCall.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && it.callConnection != null }
        ).also { callAudioManager = it }

    /**
     * The processor is the same object as telecomCall, so reading it creates that object if
     * needed.
     */
    override val callProcessor: BaseCallProcessor get() = telecomCall

    /**
     * Each call builds a new OldConnectionImpl; nothing is cached.
     */
    override fun createOldConnection(callType: CallType): CallConnection =
        OldConnectionImpl(appContext, callType, webRtcClient)

    /**
     * Kept so release can stop the routing of incoming calls.
     */
    private var incomingCalls: Disposable? = null

    /**
     * Подключить клиент к сокету. Новый входящий звонок передаётся системному telecom, где он доступен
     * (Android O+ с разрешением MANAGE_OWN_CALLS), иначе показывается своим экраном звонка.
     */
    fun start() {
        // Start the client first, then listen only to its incoming-call events.
        webRtcClient.start()
        incomingCalls = webRtcClient.events.filter { it.type == RtcClientEvent.Type.INCOMING_CALL }.subscribe({ event ->
            val room = webRtcClient.getRoom(event.roomId) ?: return@subscribe
            val callType = room.callType as? CallType.Incoming ?: return@subscribe
            // Both conditions are needed for the system telecom path; e.g. below Android O, or
            // with MANAGE_OWN_CALLS denied, the own screen is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                appContext.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS) == PackageManager.PERMISSION_GRANTED
            ) {
                // The caller name is every member's display name joined with ", ", e.g. members
                // Ann and Bob give "Ann, Bob".
                telecomCall.onIncomingCallConnected(callType, room.joinToString { it.displayName })
            } else {
                // A new old-style connection shows the incoming call with the app's own screen.
                createOldConnection(callType).onShowIncomingCallUi()
            }
        }, { Timber.w(it) })
    }

    override fun release() {
        // Disposed first so no incoming call is routed while the client stops.
        incomingCalls?.dispose()
        // Only the last manager handed out is closed.
        callAudioManager?.close()
        webRtcClient.stop()
    }

    private companion object {
        /**
         * Preferences file and key that hold the persisted profile id.
         */
        const val PREFERENCES = "videocall"
        const val SELF_ID_KEY = "self_profile_id"
    }
}
