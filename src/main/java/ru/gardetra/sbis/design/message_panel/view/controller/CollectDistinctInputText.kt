/*
 * Puts each text from the flow into the edit field, keeping its state and skipping text equal to
 * the previous one.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

internal suspend fun Flow<CharSequence>.collectDistinctInputText(
    text: MessagePanelEditText
) {
    distinctUntilChanged().collect(InputTextCollector(text))
}
