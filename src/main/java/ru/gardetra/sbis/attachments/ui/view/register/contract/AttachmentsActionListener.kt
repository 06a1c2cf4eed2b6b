package ru.gardetra.sbis.attachments.ui.view.register.contract

/**
 * Действия пользователя над вложениями реестра; [position] - позиция строки.
 */
interface AttachmentsActionListener {
    fun onAttachmentClick(position: Int)
    fun onDeleteAttachmentClick(position: Int)
    fun onErrorAttachmentClick(position: Int)
    fun onMoreAttachmentsClick(position: Int)
    fun onRestartAttachmentClick(position: Int)
}
