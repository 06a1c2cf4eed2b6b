/*
 * Turns the video-call controller's connect, disconnect, error and message callbacks into
 * SocketEvent items pushed into one Flowable emitter. setupSubscriptions registers the four
 * callbacks, and openSocketConnection then starts the connection, so it should run after them for
 * the connect callback to reach the emitter. Each callback emits only while the emitter is not
 * cancelled. closeSocketConnection disconnects the controller and drops the stored subscription
 * handles.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller

import io.reactivex.FlowableEmitter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketConnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketDisconnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketErrorEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketMessageEvent
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.OnConnectCallback
import ru.gardetra.sbis.videocall.generated.OnDisconnectCallback
import ru.gardetra.sbis.videocall.generated.OnErrorCallback
import ru.gardetra.sbis.videocall.generated.OnMessageCallback
import timber.log.Timber

class ControllerEventRouter(private val controller: IVideocallcontroller,
                            private val emitter: FlowableEmitter<SocketEvent>) {

    /**
     * These hold the Subscription handles returned by the controller's subscribe calls; they are
     * set in setupSubscriptions and set to null in closeSocketConnection.
     */
    private var onConnectSubscription : Subscription? = null
    private var onDisconnectSubscription : Subscription? = null
    private var onErrorSubscription : Subscription? = null
    private var onMessageSubscription : Subscription? = null

    /**
     * Disconnects first, then forgets the handles; it does not cancel the emitter.
     */
    fun closeSocketConnection() {
        controller.disconnect()

        onConnectSubscription = null
        onDisconnectSubscription = null
        onErrorSubscription = null
        onMessageSubscription = null
    }

    fun openSocketConnection() {
        // When the controller is already connected, connect is not called and a SocketConnectEvent
        // is emitted directly, so subscribers still see a connect event.
        if (!controller.isConnected) {
            controller.connect()
        } else if (!emitter.isCancelled) {
            emitter.onNext(SocketConnectEvent())
        }
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    fun setupSubscriptions() : ControllerEventRouter {
        onConnectSubscription = controller.onConnect().subscribe(object : OnConnectCallback() {
            override fun onEvent() {
                // Exceptions thrown while emitting are logged as warnings and not passed back into
                // the controller's callback.
                try {
                    if (!emitter.isCancelled)
                        emitter.onNext(SocketConnectEvent())
                } catch (e : Exception) {
                    Timber.w(e)
                }
            }
        })

        onDisconnectSubscription = controller.onDisconnect().subscribe(object : OnDisconnectCallback() {
            override fun onEvent() {
                try {
                    if (!emitter.isCancelled)
                        emitter.onNext(SocketDisconnectEvent())
                } catch (e : Exception) {
                    Timber.w(e)
                }
            }
        })

        onErrorSubscription = controller.onError().subscribe(object : OnErrorCallback() {
            override fun onEvent(message: String) {
                try {
                    if (!emitter.isCancelled)
                        emitter.onNext(SocketErrorEvent(message))
                } catch (e : Exception) {
                    Timber.w(e)
                }
            }
        })

        onMessageSubscription = controller.onMessage().subscribe(object : OnMessageCallback() {
            override fun onEvent(message: String) {
                try {
                    if (!emitter.isCancelled)
                        emitter.onNext(SocketMessageEvent(message))
                } catch (e : Exception) {
                    Timber.w(e)
                }
            }
        })

        return this
    }
}
