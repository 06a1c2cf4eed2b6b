/*
 * Checks the Context extensions isAppProcessForeground and isAppBackgroundServiceLimited by
 * replacing the running-process list that Robolectric's ActivityManager shadow reports. Each test
 * sets that list before calling the extensions.
 */
package ru.gardetra.sbis.network_native.apiservice

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Process
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextUtilsDuplicateTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Puts one entry in the list that matches this process's pid and package name and differs only
     * in importance, so the extensions see exactly the importance given.
     */
    private fun runAs(importance: Int) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(listOf(RunningAppProcessInfo().apply {
            pid = Process.myPid()
            processName = context.packageName
            this.importance = importance
        }))
    }

    @Test
    fun foregroundProcessIsNotServiceLimited() {
        runAs(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        assertTrue(context.isAppProcessForeground())
        assertFalse(context.isAppBackgroundServiceLimited())
    }

    @Test
    fun cachedProcessIsServiceLimited() {
        // A cached importance must read as not foreground and as limited for background services.
        runAs(RunningAppProcessInfo.IMPORTANCE_CACHED)
        assertFalse(context.isAppProcessForeground())
        assertTrue(context.isAppBackgroundServiceLimited())
    }

    @Test
    fun processMissingFromTheListIsNotForeground() {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(listOf(RunningAppProcessInfo().apply {
            // The only entry carries another pid and no process name, so even a foreground
            // importance must not be attributed to this process.
            pid = Process.myPid() + 1
            importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))
        assertFalse(context.isAppProcessForeground())
    }
}
