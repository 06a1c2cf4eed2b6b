/*
 * Drives the video call module's connection handling through Robolectric's telecom shadow and the
 * module component from the application's plugin manager. It covers incoming and outgoing telecom
 * connections, the invitation that opens the call screen, a parallel call on the old connection
 * path and the Dagger graphs of two call screens. Sent requests are read from the controller's
 * sentRequests as pairs of request name and JSON text. Canned replies are set with setResponse
 * before the call that needs them. The ringAndOpenCallScreen helper at the end is shared with the
 * audio tests.
 */
package ru.gardetra.sbis.videocall

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelecomManager
import android.telecom.PhoneAccountHandle
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomConnectionService
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract
import ru.gardetra.sbis.videocall.ui.call.IncomingCallActivity
import ru.gardetra.sbis.videocall.ui.call.R
import ru.gardetra.sbis.videocall.ui.audio_output.di.DaggerAudioDeviceSelectionComponent
import ru.gardetra.sbis.videocall.ui.callmethod.di.DaggerCallMethodComponent
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig

/** Соединения звонков и графы экранов звонка. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CallConnectionsTest.PermittingTelecomManager::class])
class CallConnectionsTest {

    /** Система разрешает входящие звонки (у тени Robolectric нет этого ответа). */
    @Implements(TelecomManager::class)
    class PermittingTelecomManager : ShadowTelecomManager() {
        /**
         * Any handle, null included, is permitted.
         */
        @Implementation
        fun isIncomingCallPermitted(handle: PhoneAccountHandle?): Boolean = true
    }

    /**
     * These are getters, so each access reads the application and component of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication
    private val component get() = app.pluginManager.getFeature(VideoCallFeature::class.java)!!.videocallComponent
    private val telecom get() = shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)

    @Test
    fun incomingTelecomCallIsAnsweredHeldAndEndedLocally() {
        // MANAGE_OWN_CALLS is granted before the call is registered with telecom.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS)
        val roomId = UUID.randomUUID()
        component.webRtcClient.setupIncomingCall(roomId)
        telecom.setConnectionService(TelecomConnectionService())
        // allowIncomingCall makes the shadow create the Connection through the service set just
        // above, so that order is required.
        val connection = telecom.allowIncomingCall(telecom.onlyIncomingCall)!!
        // Requests made during setup are cleared, so only those caused by answering are checked.
        component.controller.sentRequests.clear()
        connection.onAnswer()
        assertTrue(component.controller.sentRequests.any { it.first == "accept" })
        // Holding moves both the telecom connection and the room to their hold states.
        connection.onHold()
        assertEquals(Connection.STATE_HOLDING, connection.state)
        assertEquals(RoomState.HOLD, component.webRtcClient.getRoom(roomId)!!.state)
        // Ending the call from the call processor disconnects the connection with a local cause.
        component.callProcessor.terminateCall()
        assertEquals(DisconnectCause.LOCAL, connection.disconnectCause.code)
    }

    @Test
    fun inviteOpensCallScreenWhereAcceptJoinsAndHangUpLeaves() {
        val screen = ringAndOpenCallScreen()
        // The caller's name comes from the get_call_info reply prepared in ringAndOpenCallScreen.
        assertEquals("Входящий звонок: Иван Петров", screen.findViewById<TextView>(R.id.videocall_info).text.toString())
        component.controller.sentRequests.clear()
        screen.findViewById<ViewGroup>(R.id.videocall_methods).getChildAt(0).performClick()
        // Accepting sends accept and then join, in this order.
        assertEquals(listOf("accept", "join"), component.controller.sentRequests.map { it.first })
        shadowOf(Looper.getMainLooper()).idle()
        // After joining, the info text lists the members from the join reply. The lines are
        // compared as a set, so their order does not matter.
        assertEquals(setOf("Участники звонка:", "Иван Петров", "Мария Соколова"),
            screen.findViewById<TextView>(R.id.videocall_info).text.lines().toSet())
        screen.findViewById<View>(R.id.videocall_end).performClick()
        // Hanging up sends a left request whose JSON reason is hang_up, and the screen finishes.
        assertEquals("hang_up", JSONObject(component.controller.sentRequests.single { it.first == "left" }.second).getString("reason"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun outgoingVideoCallIsPlacedThenJoinsWithVideoAndInvitesMembers() {
        // CALL_PHONE must be declared in the manifest, not only granted.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        assertTrue(Manifest.permission.CALL_PHONE in requested!!)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        telecom.setIsOutgoingCallPermitted(true)
        // The join reply is canned before the call starts, so the join made after placement gets a
        // result.
        component.controller.setResponse("join", JSONObject().put("result", JSONObject()).toString())
        component.callProcessor.startOutgoingCall(CallType.Outgoing(UUID.randomUUID(), listOf("m1", "m2"), videoEnabled = true))
        // The connection service is set only after startOutgoingCall has left the pending call
        // with the shadow. allowOutgoingCall then creates its connection.
        telecom.setConnectionService(TelecomConnectionService())
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        // associate keeps the last request for each name.
        val sent = component.controller.sentRequests.associate { it.first to JSONObject(it.second) }
        assertTrue(sent.getValue("join").getBoolean("video"))
        // The invite lists the members in the order they were given.
        assertEquals("[\"m1\",\"m2\"]", sent.getValue("invite").getJSONArray("members").toString())
    }

    @Test
    fun refusedOutgoingCallIsReportedAsOutgoing() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // With outgoing calls not permitted, startOutgoingCall reports an error event instead of
        // placing the call.
        telecom.setIsOutgoingCallPermitted(false)
        val events = component.webRtcClient.events.test()
        component.callProcessor.startOutgoingCall(CallType.Outgoing(UUID.randomUUID()))
        // Both the event type and the exact details text are compared.
        events.assertValue(RtcClientEvent(RtcClientEvent.Type.CALL_ERROR, details = "Outgoing Call Not Permitted"))
    }

    @Test
    fun oldConnectionAcceptsParallelCallByHoldingCurrent() {
        val client = component.webRtcClient
        val current = client.setupIncomingCall(UUID.randomUUID())
        // A second incoming call set up while another exists is marked PARALLEL.
        val parallel = client.setupIncomingCall(UUID.randomUUID())
        assertEquals(RoomState.PARALLEL, parallel.state)
        // Accepting through the old connection holds the current call, activates the parallel one
        // and starts the call screen.
        component.createOldConnection(parallel.callType).acceptCallWithStartActivity(parallel.uuid, false)
        assertEquals(RoomState.HOLD, current.state)
        assertEquals(RoomState.ACTIVE, parallel.state)
        assertEquals(CallConnection.ACTION_CALL_SCREEN, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun screenGraphsGivePresentersOverModuleGraph() {
        // Builds the call method graph over the module component for an incoming call.
        val callMethod = DaggerCallMethodComponent.factory().create(CallType.Incoming(UUID.randomUUID()), component)
        // The graph returns the same presenter instance on each call.
        assertSame(callMethod.getCallMethodSelectionPresenter(), callMethod.getCallMethodSelectionPresenter())
        // init runs first so the presenter has devices to list.
        component.audioManager.init()
        var shown: List<AudioDeviceConfig> = emptyList()
        // Attaching the view is enough for the presenter to push its device list; only the devices
        // are kept.
        DaggerAudioDeviceSelectionComponent.factory().create(component).getPresenter()
            .attachView(object : AudioDeviceSelectionContract.View {
                override fun showDevices(devices: List<AudioDeviceConfig>, selected: AudioDeviceConfig?) {
                    shown = devices
                }
                override fun close() = Unit
            })
        assertTrue(AudioDeviceConfig.SPEAKER_PHONE in shown)
        component.audioManager.close()
    }
}

/**
 * По сокету запущенной программы приходит приглашение в звонок Ивана Петрова (при подключении в комнате
 * и Мария Соколова); открывается экран звонка, который запустило приглашение.
 */
internal fun ringAndOpenCallScreen(): IncomingCallActivity {
    val app = RuntimeEnvironment.getApplication() as BrandApplication
    val controller = app.pluginManager.getFeature(VideoCallFeature::class.java)!!.videocallComponent.controller
    val roomId = UUID.randomUUID()
    // Each member is a pair of a random id and the member's JSON, which holds that id and the
    // name.
    val members = listOf("Иван Петров", "Мария Соколова").map { name ->
        UUID.randomUUID().toString().let { it to JSONObject().put("id", it).put("info", JSONObject().put("name", name)) }
    }
    // get_call_info names only the caller, while the join reply holds both members.
    val caller = JSONObject().put(members[0].first, members[0].second)
    controller.setResponse("get_call_info", JSONObject().put("result", JSONObject().put("roomId", roomId).put("members", caller)).toString())
    controller.setResponse("join", JSONObject().put("result", JSONObject(members.toMap())).toString())
    // receive feeds a raw rtc_on_invite message as if it came from the socket. The follow-up
    // requests are answered from the canned replies, and the invitation starts the call screen.
    controller.receive(JSONObject().put("_type", "rtc_on_invite").put("_data", JSONObject().put("roomId", roomId)).toString())
    // The screen is built from the intent the invitation started, so it gets that intent's extras.
    return Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}
