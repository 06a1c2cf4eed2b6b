/*
 * Robolectric tests for two parts of the call model: how a guest member parsed from JSON is
 * normalised, and what hanging up does to a room that was joined. Both tests reach the feature's
 * component through the application's plugin manager, so they need the test application to be a
 * BrandApplication with VideoCallFeature registered.
 */
package ru.gardetra.sbis.videocall

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils

/** Участники и комнаты звонка. */
@RunWith(RobolectricTestRunner::class)
class MembersAndRoomsTest {

    /**
     * This is a getter, not a stored value, so each access looks the component up again. The !!
     * fails the test at once if the feature is not registered.
     */
    private val component
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(VideoCallFeature::class.java)!!.videocallComponent

    @Test
    fun guestFromJsonGetsDefaultNameAndNoDefaultPhoto() {
        // The guest flag is sent without a name. The assertions expect the default guest name, an
        // empty photoUrl even though a URL was sent alongside the default photo id, and "post"
        // mapped to position.
        val member = MemberUtils.fromJson("m1", JSONObject()
            .put("isGuest", true).put("photoId", "default_face.png").put("photoUrl", "/p.jpg").put("post", "Повар"))
        assertEquals(Member.IS_GUEST_DEFAULT_NAME, member.name)
        assertEquals("", member.photoUrl)
        assertEquals("Повар", member.position)
        assertEquals("НП", member.initialsStubData!!.initials)
    }

    @Test
    fun hangUpLeavesJoinedRoomWithLeftRequest() {
        val client = component.webRtcClient
        val room = client.setupIncomingCall(UUID.randomUUID())
        client.rooms.setJoined(room.uuid, true)
        // Clearing the list here leaves out requests made during setup. That way single{} matches
        // only the "left" request from hangUp, and it fails if there are none or two.
        component.controller.sentRequests.clear()
        client.hangUp()
        val left = component.controller.sentRequests.single { it.first == "left" }
        assertEquals("hang_up", JSONObject(left.second).getString("reason"))
        assertEquals(room.uuid.toString(), JSONObject(left.second).getString("roomId"))
        // After leaving, the client must no longer return the room by its uuid.
        assertNull(client.getRoom(room.uuid))
    }
}
