package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Обновляет значение свойств isActivated, isEnabled для [SbisRoundButton]
 *
 * @see [SbisRoundButton]
 * @see [FlowCollector]
 */
internal class SendButtonEnabledCollector(
    private val button: SbisRoundButton,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Activated and enabled always change together, so the button never looks active while it
        // ignores clicks.
        button.isActivated = value
        button.isEnabled = value
    }
}
