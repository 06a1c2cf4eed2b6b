/*
 * Checks that an EntryPointService subclass calls onReady only once app initialisation has
 * completed. CountingService counts onReady calls in a companion counter, and SlowInitializer
 * exposes a status flow the test sets by hand and counts postInitialize calls. The first test
 * creates the service without calling EntryPointGuard.init and expects one onReady at once. The
 * second registers the initializer through EntryPointGuard.init and expects no onReady while the
 * status is NotInitialized. After the status becomes InitCompleted and the main looper is drained,
 * it expects exactly one onReady and one postInitialize.
 */
package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService

@RunWith(RobolectricTestRunner::class)
class EntryPointGuardTest {

    /**
     * The counter lives in the companion object, so every service instance Robolectric creates
     * adds to the same value, and the value carries over between tests unless reset.
     */
    class CountingService : EntryPointService() {
        override fun onReady() { ready++ }
        override fun onBind(intent: Intent?): IBinder? = null
        companion object { var ready = 0 }
    }

    /**
     * initialize does nothing, so the status stays NotInitialized until a test writes
     * status.value; this keeps the service waiting for as long as the test needs.
     */
    private class SlowInitializer : AppInitializer<Any> {
        val status = MutableStateFlow<InitStatus>(InitStatus.NotInitialized)
        var postInitialized = 0
        override val initStatus = status
        override val progressStatus = MutableStateFlow<Any?>(null)
        override val progressHandler = object : AppInitializer.ProgressHandler<Any> {
            override fun <A> handle(activity: A, container: FrameLayout, state: Any?)
                where A : AppCompatActivity, A : EntryPointGuard.EntryPoint = Unit
        }
        override fun initialize(application: Application, scope: CoroutineScope) = Unit
        override fun postInitialize(scope: CoroutineScope) { postInitialized++ }
        override fun isProgressStatusRequireUserInteraction(state: Any?) = false
    }

    /**
     * Runs after each test so onReady calls from one test cannot make the exact counts in the next
     * one wrong.
     */
    @After
    fun reset() { CountingService.ready = 0 }

    @Test
    fun serviceIsReadyAtOnceAfterTheAppStarted() {
        Robolectric.buildService(CountingService::class.java).create()
        assertEquals(1, CountingService.ready)
    }

    @Test
    fun serviceWaitsUntilInitialisationCompletes() {
        val initializer = SlowInitializer()
        EntryPointGuard.init(RuntimeEnvironment.getApplication(), initializer)
        Robolectric.buildService(CountingService::class.java).create()
        // Draining the main looper runs any posted callbacks first, so the zero count shows the
        // service is really waiting and not just one post behind.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, CountingService.ready)

        // Setting the flow value is the only trigger here; the looper is drained again before the
        // asserts so the guard's reaction has run.
        initializer.status.value = InitStatus.InitCompleted
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, CountingService.ready)
        assertEquals(1, initializer.postInitialized)
    }
}
