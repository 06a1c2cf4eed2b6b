package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Обработчик изменения доступности (редактирования) в поле ввода.
 */
internal class InputEnabledCollector(private val text: MessagePanelEditText) : FlowCollector<Boolean> {

    /**
     * @param value Признак доступности
     */
    override suspend fun emit(value: Boolean) {
        with(text) {
            isEnabled = value
            // Touch focusability follows the enabled flag, so a disabled field cannot gain focus
            // by touch.
            isFocusableInTouchMode = value
        }
    }
}
