package ru.gardetra.sbis.design_splash

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashLoadingIndicatorTest {

    @Test
    fun statusIsShownOnlyWhileResumed() = runBlocking(Dispatchers.Main.immediate) {
        val indicator = SplashLoadingIndicator(RuntimeEnvironment.getApplication())
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val flow = MutableSharedFlow<String>(extraBufferCapacity = 4)
        owner.registry.currentState = Lifecycle.State.RESUMED
        val job = launch(start = CoroutineStart.UNDISPATCHED) { indicator.collectStatus(owner, flow) }
        yield()
        flow.emit("Загрузка каталога")
        yield()
        assertEquals("Загрузка каталога", indicator.statusText.toString())
        owner.registry.currentState = Lifecycle.State.STARTED
        flow.emit("Не показывается")
        yield()
        assertEquals("Загрузка каталога", indicator.statusText.toString())
        job.cancel()
    }

    @Test
    fun noOpBlurReturnsTheSameBitmap() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val algorithm: ru.gardetra.sbis.design.view_ext.blurview.BlurAlgorithm =
            Class.forName("ru.gardetra.sbis.design.view_ext.blurview.NoOpBlurAlgorithm")
                .getConstructor().newInstance() as ru.gardetra.sbis.design.view_ext.blurview.BlurAlgorithm
        assertSame(bitmap, algorithm.blur(bitmap, 10f))
    }
}
