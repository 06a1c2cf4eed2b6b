package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM

/**
 * Действия на карточке загружаемого вложения.
 */
interface AttachmentUploadActionClickHandler {

    /** Продолжить прерванную загрузку. */
    fun onRestartClick(viewModel: AttachmentUploadVM)

    /** Нажатие на иконку ошибки. */
    fun onErrorClick(viewModel: AttachmentUploadVM)

    /** Отменить загрузку (удалить вложение). */
    fun onCancelClick(viewModel: AttachmentUploadVM)
}
