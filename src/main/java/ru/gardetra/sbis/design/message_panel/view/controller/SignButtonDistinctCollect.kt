package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Собирает список [AttachmentRegisterModel] с помощью [distinctUntilChanged] и скрывает [TextView]
 * при получении списка
 *
 * @see [AttachmentRegisterModel]
 */
internal class SignButtonDistinctCollect(
    private val flow: Flow<List<AttachmentRegisterModel>>,
    private val view: TextView,
) {
    suspend fun collectSign() {
        // distinctUntilChanged compares consecutive lists with equals, so an equal list sent again
        // is skipped. The first emission, even an empty one, always hides the view.
        flow
            .distinctUntilChanged()
            .collect(SignButtonVisibilityCollector(view))
    }
}
