/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): traces are kept
 * on the device only and sent nowhere.
 */
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Точка входа мониторинга производительности.
 */
class FirebasePerformance private constructor() {

    /** Новая трасса [traceName]. */
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {

        private val instance = FirebasePerformance()

        /** Общий экземпляр. */
        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
