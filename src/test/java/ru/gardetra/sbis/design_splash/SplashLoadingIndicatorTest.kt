/*
 * Checks that SplashLoadingIndicator.collectStatus shows status strings from a flow only while the
 * lifecycle owner is RESUMED. The owner wraps a LifecycleRegistry whose state the test sets by
 * hand, and collection runs on the main dispatcher. Each state change or emission is followed by
 * idling the main looper, so the collector catches up before the check.
 */
package ru.gardetra.sbis.design_splash

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashLoadingIndicatorTest {

    @Test
    fun statusIsShownOnlyWhileResumed() {
        val indicator = SplashLoadingIndicator(RuntimeEnvironment.getApplication())
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks, so the test can set states
            // directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // A buffer of 4 lets tryEmit return without suspending while the collector is busy or
        // paused.
        val flow = MutableSharedFlow<String>(extraBufferCapacity = 4)
        owner.registry.currentState = Lifecycle.State.RESUMED
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { indicator.collectStatus(owner, flow) }
        shadowOf(Looper.getMainLooper()).idle()

        flow.tryEmit("Загрузка каталога")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Загрузка каталога", indicator.statusText.toString())

        // Dropping to STARTED pauses display; the text emitted next must not replace the one
        // already shown.
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        flow.tryEmit("Не показывается")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Загрузка каталога", indicator.statusText.toString())
        // Cancelling the scope stops the collector so it does not outlive the test.
        scope.cancel()
    }
}
