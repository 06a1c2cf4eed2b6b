/*
 * Turns each Boolean emitted to it into a RecordButton visibility change. RecordButtonsCollect34
 * passes it to collect.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * Устанавливает [RecordButton.setVisibility] для [RecordButton]
 *
 * @see [RecordButton]
 * @see [FlowCollector]
 */
internal class RecordButtonVisibility34Collector(
    private val button: RecordButton,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // GONE, not INVISIBLE, is set on false, so the button takes no layout space, and a later
        // true makes it VISIBLE again.
        button.visibility = if (value) View.VISIBLE else View.GONE
    }
}
