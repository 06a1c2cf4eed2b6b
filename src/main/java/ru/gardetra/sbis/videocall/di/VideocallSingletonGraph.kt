package ru.gardetra.sbis.videocall.di

import android.content.Context
import android.os.Build
import java.util.UUID
import org.webrtc.MediaEngine
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.data.CallType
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

/**
 * Граф модуля видеозвонков: объекты создаются при первом обращении.
 */
internal class VideocallSingletonGraph(
    context: Context,
    override val configuration: VideoCallFeatureConfiguration,
    override val backgroundCallIcon: Int
) : VideocallSingletonComponent {

    private val appContext = context.applicationContext

    override val selfProfileId: String by lazy {
        val preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(SELF_ID_KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(SELF_ID_KEY, it).apply()
        }
    }

    override val controller: IVideocallcontroller get() = IVideocallcontroller.instance()

    override val reportController: IVideocallReportController get() = IVideocallReportController.instance()

    override val mediaStateManager = MediaStateManager()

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

    private val telecomCall: TelecomCallImpl by lazy {
        TelecomCallImpl(appContext, webRtcClient, selfProfileId, null)
    }

    /** Звук звонка идёт через telecom-соединение, где оно есть (Android O+). */
    private val audioManagerDelegate = lazy {
        AudioManager(appContext, mediaStateManager, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telecomCall else null)
    }

    override val audioManager: AudioManager by audioManagerDelegate

    override val callProcessor: BaseCallProcessor get() = telecomCall

    override fun createOldConnection(callType: CallType): CallConnection =
        OldConnectionImpl(appContext, callType, webRtcClient)

    override fun release() {
        if (audioManagerDelegate.isInitialized()) audioManager.close()
        webRtcClient.stop()
    }

    private companion object {
        const val PREFERENCES = "videocall"
        const val SELF_ID_KEY = "self_profile_id"
    }
}
