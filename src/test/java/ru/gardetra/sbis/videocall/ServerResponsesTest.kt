/*
 * Tests that turn RTC server responses into models. One test covers a join response whose result
 * maps member ids to member objects. The others cover join and call-info error strings mapped to
 * enum values. The join test scripts the controller's reply before calling joinToRoom, so the
 * reply must be in place first.
 */
package ru.gardetra.sbis.videocall

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.JoinResponse

/** Ответы RTC-сервера. */
@RunWith(RobolectricTestRunner::class)
class ServerResponsesTest {

    private val component
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(VideoCallFeature::class.java)!!.videocallComponent

    @Test
    fun joinAddsMembersFromServerResponse() {
        val client = component.webRtcClient
        val room = client.setupIncomingCall(UUID.randomUUID())
        val memberId = UUID.randomUUID().toString()
        val member = JSONObject().put("id", memberId).put("status", "joined")
            .put("info", JSONObject().put("name", "Анна Смирнова"))
        // The result object is keyed by member id. The member's status "joined" is expected to
        // become Member.Status.JOINED, and the room itself is expected to be marked joined.
        component.controller.setResponse("join", JSONObject().put("result", JSONObject().put(memberId, member)).toString())
        client.joinToRoom(room)
        assertEquals(Member.Status.JOINED, room[memberId]!!.status)
        assertEquals(true, room.isJoined)
    }

    @Test
    fun joinErrorCodeIsMatchedIgnoringCase() {
        // The error text is sent in upper case and is expected to map to BUSY_OUR, with
        // isBusyOur() agreeing.
        val response = JoinResponse.parse(JSONObject().put("result", JSONObject().put("error", "BUSY_OUR")))
        assertEquals(JoinResponse.Error.BUSY_OUR, response.error)
        assertTrue(response.isBusyOur())
    }

    @Test
    fun callInfoNoInviteIsRecognised() {
        // The text "no invite", with a space, is expected to map to NO_INVITE.
        val response = CallInfoResponse.parse(JSONObject().put("result", JSONObject().put("error", "no invite")))
        assertEquals(CallInfoResponse.Error.NO_INVITE, response.error)
    }
}
