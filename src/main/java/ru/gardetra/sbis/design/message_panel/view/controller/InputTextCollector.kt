package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

internal class InputTextCollector<T>(
    private val text: MessagePanelEditText
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unlike setText, this keeps the current cursor and selection, fitted to the new text.
        text.setTextKeepState(value as CharSequence)
    }
}
