package ru.evlaria.clients.brand.testing

import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Ждёт [condition] не дольше [timeoutMs]: работа идёт в фоне, а её результат приходит в главный поток,
 * поэтому между проверками выполняются задачи главного потока.
 */
fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Планировщики Rx io и главного потока выполняют задачи сразу, в вызывающем потоке. */
class TrampolineSchedulersRule : ExternalResource() {
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
