package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.UploadState

/**
 * Вью-модель карточки загружаемого вложения.
 */
class AttachmentUploadVM(model: AttachmentRegisterModel) : AttachmentVM(model) {

    /** Прогресс загрузки в процентах. */
    val progress: Int get() = (model.state as? UploadState.InProcessing)?.startProgress ?: 0

    /** Загрузка прервана ошибкой. */
    val isError: Boolean get() = model.state is UploadState.Error
}
