package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * @see [SbisRoundButton]
 */
internal class SendButtonCollect(
    private val flow: Flow<Boolean>,
    private val button: SbisRoundButton,
) {

    /**
     * Собирает значение доступности для кнопки отправки
     *
     * @see SendButtonEnabledCollector
     * @see [FlowCollector]
     */
    suspend fun collectEnabled() {
        // Runs until the flow completes or is cancelled. After that the button keeps the last
        // state it received.
        flow.collect(SendButtonEnabledCollector(button))
    }
}
