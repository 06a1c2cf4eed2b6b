/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): a trace measures
 * its own duration locally and is sent nowhere.
 */
package com.google.firebase.perf.metrics

import android.os.SystemClock

/**
 * Трасса: замер времени от [start] до [stop] с атрибутами.
 */
class Trace(val name: String) {

    private val attributes = HashMap<String, String>()
    private var startedAt: Long? = null

    /** Длительность завершённой трассы в мс, null - трасса не завершена. */
    var durationMs: Long? = null
        private set

    /** Начать замер. */
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Завершить замер; повторный вызов ничего не меняет. */
    fun stop() {
        val started = startedAt ?: return
        if (durationMs == null) durationMs = SystemClock.elapsedRealtime() - started
    }

    /** Атрибут трассы. */
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    /** Значение атрибута. */
    fun getAttribute(attribute: String): String? = attributes[attribute]
}
