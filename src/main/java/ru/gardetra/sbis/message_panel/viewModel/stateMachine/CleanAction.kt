package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Очистка контрола при входе в состояние: текст и вложения, если [needToClean].
 */
internal fun cleanAction(liveData: MessagePanelLiveData, viewModel: MessagePanelViewModel<*, *, *>, needToClean: Boolean) {
    if (needToClean) {
        liveData.setMessageText("")
        viewModel.clearAttachments()
    }
}
