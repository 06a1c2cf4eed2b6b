/*
 * Both card views call this with their bound model when the card body is tapped.
 */
package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Нажатие на карточку вложения.
 */
fun interface AttachmentClickHandler {
    fun onAttachmentClick(viewModel: AttachmentVM)
}
