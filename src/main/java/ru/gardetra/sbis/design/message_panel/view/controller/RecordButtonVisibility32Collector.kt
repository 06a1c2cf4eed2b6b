/*
 * Maps each Boolean from a flow onto a RecordButton's visibility. RecordButtonsCollect32 passes it
 * to collect.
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
internal class RecordButtonVisibility32Collector(
    private val button: RecordButton,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False gives GONE rather than INVISIBLE, so the hidden button frees its layout space.
        button.visibility = if (value) View.VISIBLE else View.GONE
    }
}
