package ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Передаёт нажатия на участников из адаптера стору панели.
 */
class AdapterEventsWrapper {

    private val clicks = MutableSharedFlow<String>(extraBufferCapacity = CLICKS_BUFFER)

    /** Телефоны участников, на которых нажали. */
    val userClicks: SharedFlow<String> = clicks.asSharedFlow()

    /** Нажат участник с телефоном [phone]. */
    suspend fun onUserClick(phone: String) = clicks.emit(phone)

    private companion object {
        const val CLICKS_BUFFER = 8
    }
}
