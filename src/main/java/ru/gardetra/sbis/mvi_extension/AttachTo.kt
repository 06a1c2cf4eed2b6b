/*
 * Starts and stops a binder in step with a lifecycle. Only the callback pair that matches mode
 * acts: CREATE_DESTROY spans onCreate to onDestroy, START_STOP spans onStart to onStop, and
 * RESUME_PAUSE spans onResume to onPause. The binder itself is returned for chaining.
 */
@file:JvmName("AttachTo")

package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * Запускать и останавливать [Binder] по жизненному циклу [lifecycle] в режиме [mode].
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    val binder = this
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.start()
        }

        override fun onStart(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.START_STOP) binder.start()
        }

        override fun onResume(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.start()
        }

        override fun onPause(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.stop()
        }

        override fun onStop(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.START_STOP) binder.stop()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.stop()
            // Removed on destroy whatever the mode, so the observer does not outlive the
            // lifecycle.
            owner.lifecycle.removeObserver(this)
        }
    })
    return this
}
