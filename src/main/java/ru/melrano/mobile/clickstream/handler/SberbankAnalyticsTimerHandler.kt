package ru.melrano.mobile.clickstream.handler

import android.os.Handler
import android.os.Looper

/**
 * Таймер на главном потоке: через [periodMillis] после запуска вызывает [onTimer] один раз.
 */
class SberbankAnalyticsTimerHandler(private val periodMillis: Long) : ITimerHandler {

    private val handler = Handler(Looper.getMainLooper())

    private val tick = Runnable { onTimer?.invoke() }

    /** Действие по срабатыванию таймера. */
    var onTimer: (() -> Unit)? = null

    override fun startTimer() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, periodMillis)
    }
}
