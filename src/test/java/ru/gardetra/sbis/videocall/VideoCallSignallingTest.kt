/*
 * Tests that feed raw socket messages into the running video-call client through the controller's
 * receive(). They check the effects: requests sent back, member state in the room, client events,
 * report records and started activities. Each message is built by socket(), which addresses it to
 * this test's room and member. Most tests first create that room with incomingRoom(), which
 * scripts get_call_info so the member is known. request() reads the most recent request of a given
 * method, so assertions always see the newest one.
 */
package ru.gardetra.sbis.videocall

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.generated.IVideocallReportController

/** Сообщения сокета, разобранные и обработанные работающим клиентом видеозвонков. */
@RunWith(RobolectricTestRunner::class)
class VideoCallSignallingTest {

    private val component
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(VideoCallFeature::class.java)!!.videocallComponent
    /**
     * There is one roomId and one memberId per test instance. JUnit creates a new instance for
     * every test, so tests never share them.
     */
    private val roomId = UUID.randomUUID()
    private val memberId = UUID.randomUUID().toString()

    /**
     * get_call_info is scripted before setupIncomingCall, so the returned room already contains
     * this member with a name.
     */
    private fun incomingRoom(): CallRoom {
        val member = JSONObject().put("id", memberId).put("info", JSONObject().put("name", "Иван Петров"))
        val result = JSONObject().put("roomId", roomId).put("members", JSONObject().put(memberId, member))
        component.controller.setResponse("get_call_info", JSONObject().put("result", result).toString())
        return component.webRtcClient.setupIncomingCall(roomId)
    }

    /**
     * Builds the envelope {"_type", "_data": {roomId, from, data}}. If outer already has a _data
     * object, that object is reused and filled, so extra keys survive. For example, outer
     * {"_data":{"eventId":"ev-joined"}} yields _data with eventId, roomId, from and data.
     */
    private fun socket(type: String, data: JSONObject = JSONObject(), outer: JSONObject = JSONObject()) {
        val payload = outer.put("_type", type).put("_data", outer.optJSONObject("_data") ?: JSONObject())
        payload.getJSONObject("_data").put("roomId", roomId).put("from", memberId).put("data", data)
        component.controller.receive(payload.toString())
    }

    /**
     * last{} throws if no request with that method was sent, which fails the test.
     */
    private fun request(method: String) = JSONObject(component.controller.sentRequests.last { it.first == method }.second)

    @Test
    fun offerAndCandidatesReachMediaEngineAndSocketStaysUp() {
        val member = incomingRoom()[memberId]!!
        // The offer has one audio section with mid 0 and setup actpass.
        val offer = "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=setup:actpass\r\na=sendrecv"
        socket("rtc_offer", JSONObject().put("sessionId", "s1")
            .put("sessionDescription", JSONObject().put("type", "offer").put("sdp", offer)))
        // The answer must echo the offer's sessionId. Its SDP must switch setup from actpass to
        // active.
        val answer = request("answer")
        assertEquals("s1", answer.getString("sessionId"))
        assertTrue("a=setup:active" in answer.getJSONObject("sessionDescription").getString("sdp"))
        // Local candidates are expected to carry the offer's mid "0".
        assertEquals("0", request("ice_candidates").getJSONArray("candidates").getJSONObject(0).getString("sdpMid"))
        assertEquals("CONNECTING", request("on_connection_state_change").getString("state"))
        val candidate = JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0).put("candidate", "candidate:1 1 udp 1 peer.local 40000 typ host")
        // A remote host candidate for mid 0 must move the reported connection state from
        // CONNECTING to CONNECTED.
        socket("rtc_ice_candidates", JSONObject().put("candidates", JSONArray().put(candidate)))
        assertEquals("CONNECTED", request("on_connection_state_change").getString("state"))
        socket("rtc_hold")
        assertTrue(member.isHold)
        // The test subscribes just before rtc_left, so only events from that message onward are
        // checked.
        val events = component.webRtcClient.events.test()
        socket("rtc_left", JSONObject().put("reason", "hangup"))
        assertTrue(events.values().any { it.type == RtcClientEvent.Type.CONNECTION_CLOSED && it.memberId == memberId })
    }

    @Test
    fun inviteWithdrawnBeforeCallInfoDoesNotRing() {
        // Call info answers "no invite", so the invite counts as withdrawn. The assertions expect
        // no INCOMING_CALL event, no room, and no started activity.
        component.controller.setResponse("get_call_info", JSONObject().put("result", JSONObject().put("error", "no invite")).toString())
        val events = component.webRtcClient.events.test()
        socket("rtc_on_invite", JSONObject().put("name", "Иван Петров"))
        assertTrue(events.values().none { it.type == RtcClientEvent.Type.INCOMING_CALL })
        assertNull(component.webRtcClient.getRoom(roomId))
        // nextStartedActivity is null when nothing was started, so no ringing screen was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun acceptFromSocketMarksMemberJoined() {
        val room = incomingRoom()
        socket("rtc_accept")
        assertEquals(Member.Status.JOINED, room[memberId]!!.status)
    }

    @Test
    fun phoneUnholdReleasesHeldMember() {
        val member = incomingRoom()[memberId]!!
        socket("rtc_hold")
        assertTrue(member.isHold)
        socket("rtc_phone_unhold")
        assertFalse(member.isHold)
    }

    @Test
    fun changeMediaChangesOnlySentKeys() {
        val member = incomingRoom()[memberId]!!
        // Audio is set true first, and the message carries only the video key. Audio must stay
        // true, so keys that are absent leave their flags unchanged.
        member.isRemoteAudioEnabled = true
        socket("rtc_change_media", JSONObject().put("video", true))
        assertTrue(member.isRemoteVideoEnabled)
        assertTrue(member.isRemoteAudioEnabled)
    }

    @Test
    fun joinedReportsEventUnderItsId() {
        incomingRoom()
        // eventId is placed in _data next to "from", not inside "data", by using the outer
        // argument.
        socket("rtc_joined", JSONObject().put("info", JSONObject().put("name", "Иван Петров")),
            JSONObject().put("_data", JSONObject().put("eventId", "ev-joined")))
        // Report records are JSON strings. The last JOINED record must carry the message's eventId
        // and the sender's id as member.
        val record = IVideocallReportController.instance().records.map(::JSONObject)
            .last { it.optString("event") == "JOINED" }
        assertEquals("ev-joined", record.getString("eventId"))
        assertEquals(memberId, record.getString("member"))
    }

    @Test
    fun cancelDropsRoomWithoutLeftRequest() {
        incomingRoom()
        // The list is cleared so that only requests caused by rtc_cancel are checked.
        component.controller.sentRequests.clear()
        // The reason goes into _data, not into data.
        socket("rtc_cancel", outer = JSONObject().put("_data", JSONObject().put("reason", "rejected")))
        assertNull(component.webRtcClient.getRoom(roomId))
        // The room is dropped locally without a "left" request, unlike hanging up, which does send
        // one.
        assertTrue(component.controller.sentRequests.none { it.first == "left" })
    }
}
