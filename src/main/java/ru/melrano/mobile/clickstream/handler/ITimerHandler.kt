package ru.melrano.mobile.clickstream.handler

/**
 * Таймер отправки пачек событий.
 */
interface ITimerHandler {

    /** Запустить (или перезапустить) отсчёт до следующей отправки. */
    fun startTimer()
}
