/*
 * Tests the controller socket's event path. A failure reported by the controller must reach the
 * feature's callEvents as a SOCKET_ERROR carrying the failure text. Separately,
 * ControllerEventRouter opening a socket on an already connected controller must emit exactly one
 * connect event.
 */
package ru.gardetra.sbis.videocall

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.ControllerEventRouter
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketConnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEvent
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

/** События сокета контроллера видеозвонков. */
@RunWith(RobolectricTestRunner::class)
class SocketEventsTest {

    @Test
    fun socketErrorReachesCallEvents() {
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(VideoCallFeature::class.java)!!
        // The test subscribes before fail() so the error is captured. assertValue also requires it
        // to be the only event emitted.
        val events = feature.callEvents.test()
        feature.videocallComponent.controller.fail("timeout")
        events.assertValue(RtcClientEvent(RtcClientEvent.Type.SOCKET_ERROR, details = "timeout"))
    }

    @Test
    fun openingConnectedSocketEmitsConnectOnce() {
        // connect() runs before the router is built, so the socket is already up when
        // openSocketConnection is called.
        val controller = IVideocallcontroller().apply { connect() }
        // Flowable.create runs the lambda when test() subscribes, so setupSubscriptions and then
        // openSocketConnection run at that point. BUFFER holds any events that arrive before they
        // are requested.
        val events = Flowable.create<SocketEvent>({ emitter ->
            ControllerEventRouter(controller, emitter).setupSubscriptions().openSocketConnection()
        }, BackpressureStrategy.BUFFER).test()
        // Exactly one value is expected, so a connection that is already up when the socket opens
        // is reported once, not twice.
        assertEquals(1, events.values().size)
        assertEquals(SocketConnectEvent::class.java, events.values()[0].javaClass)
    }
}
