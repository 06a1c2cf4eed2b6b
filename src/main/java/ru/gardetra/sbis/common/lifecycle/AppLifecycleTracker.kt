package ru.gardetra.sbis.common.lifecycle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Отслеживает, на переднем ли плане приложение.
 */
class AppLifecycleTracker {

    private val foreground = BehaviorSubject.createDefault(false)

    /** На переднем ли плане приложение. */
    val isForeground: Boolean get() = foreground.value == true

    /** Приложение вышло на передний план ([value] = true) или ушло с него. */
    fun setForeground(value: Boolean) {
        if (foreground.value != value) foreground.onNext(value)
    }

    /** Изменения признака переднего плана, начиная с текущего. */
    fun observeForeground(): Observable<Boolean> = foreground

    companion object {
        /** Трекер приложения. */
        @JvmField
        val APP = AppLifecycleTracker()
    }
}
