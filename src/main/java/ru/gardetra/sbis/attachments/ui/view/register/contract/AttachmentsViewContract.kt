package ru.gardetra.sbis.attachments.ui.view.register.contract

import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Контракт вью реестра вложений.
 */
interface AttachmentsViewContract {

    /** Слушатель действий над вложениями. */
    var actionListener: AttachmentsActionListener?

    /** Показать вложения [attachments]; null - очистить. */
    fun submitList(attachments: List<AttachmentRegisterModel>?)

    /** Прогресс [progress] загрузки файла Диска [id]. */
    fun updateProgress(id: UUID, progress: Int)

    /** Отключить анимацию появления. */
    fun disableFadeAnimation()
}
