package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Нажатие на кнопку удаления на карточке вложения.
 */
fun interface AttachmentActionClickHandler {
    fun onDeleteClick(viewModel: AttachmentVM)
}
