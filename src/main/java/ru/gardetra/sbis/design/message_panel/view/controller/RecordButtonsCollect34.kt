/*
 * Binds a Boolean flow to one RecordButton's visibility by collecting it through
 * RecordButtonVisibility34Collector.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * @see [RecordButton]
 */
internal class RecordButtonsCollect34(
    private val flow: Flow<Boolean>,
    private val button: RecordButton,
) {

    /**
     * Собирает значение видимости [RecordButton]
     *
     * @see [FlowCollector]
     */
    suspend fun collectVisibility() {
        // Every emitted value, repeats included, is applied to the button, because no
        // distinctUntilChanged is used here.
        flow.collect(RecordButtonVisibility34Collector(button))
    }
}
