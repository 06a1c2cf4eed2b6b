package ru.gardetra.sbis.design.navigation.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * События «прокрутить к началу» по идентификатору пункта меню (повторное нажатие на выбранный пункт).
 */
object ScrollToTopSubscriptionHolder {

    private val flow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Идентификаторы пунктов, списки которых надо прокрутить к началу. */
    val events: SharedFlow<String> get() = flow

    suspend fun emitEvent(itemId: String) {
        flow.emit(itemId)
    }
}
