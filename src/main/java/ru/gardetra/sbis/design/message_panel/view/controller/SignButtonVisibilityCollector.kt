package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Скрывает [TextView] при получении списка [AttachmentRegisterModel]
 *
 * @see [AttachmentRegisterModel]
 * @see [FlowCollector]
 */
internal class SignButtonVisibilityCollector(
    private val view: TextView,
) : FlowCollector<List<AttachmentRegisterModel>> {

    /**
     * Every emission, even an empty list, sets GONE. Nothing in this collector ever makes the view
     * visible again.
     */
    override suspend fun emit(value: List<AttachmentRegisterModel>) {
        // Элементы списка не влияют на результат: кнопка всегда скрывается
        for (model in value) {}
        view.visibility = View.GONE
    }
}
