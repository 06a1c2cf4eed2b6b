/*
 * Binds a Boolean flow to one RecordButton's visibility by collecting it with
 * RecordButtonVisibility32Collector.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * @see [RecordButton]
 */
internal class RecordButtonsCollect32(
    private val flow: Flow<Boolean>,
    private val button: RecordButton,
) {

    /**
     * Собирает значение видимости [RecordButton]
     *
     * @see [FlowCollector]
     */
    suspend fun collectVisibility() {
        // Suspends for as long as the flow emits, and cancelling the calling coroutine stops the
        // visibility updates.
        flow.collect(RecordButtonVisibility32Collector(button))
    }
}
