package ru.gardetra.sbis.design.navigation.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * События "прокрутить наверх" по повторному нажатию на пункт навигации.
 */
object ScrollToTopSubscriptionHolder {

    private val events = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Все события: идентификатор пункта навигации. */
    val allEvents: SharedFlow<String> = events.asSharedFlow()

    /** Сообщить о нажатии на пункт [id]. */
    suspend fun emitEvent(id: String) {
        events.emit(id)
    }

    /** События пункта [id]. */
    fun subscribe(id: String): Flow<Unit> = events.filter { it == id }.map { }
}
