package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.Gravity
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Обработчик изменений в поле ввода.
 */
internal class InputGravityCollector(private val text: MessagePanelEditText) : FlowCollector<Boolean> {

    /**
     * @param value Признак развернутого вида
     */
    override suspend fun emit(value: Boolean) {
        if (value) { // Переключаем gravity и minLines в зависимости от признака развернутого вида
            text.gravity = Gravity.TOP
            // Expanded view: text starts at the top and the field keeps at least five lines of
            // height.
            text.minLines = 5
        } else {
            // Compact view: one line, centered vertically.
            text.gravity = Gravity.CENTER_VERTICAL
            text.minLines = 1
        }
    }
}
