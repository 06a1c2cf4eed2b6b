package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Вью-модель карточки вложения.
 *
 * @property model вложение
 * @property previewUri ссылка на превью; null - показывается иконка типа
 */
open class AttachmentVM(
    val model: AttachmentRegisterModel,
    val previewUri: String? = model.previewUri
) {
    /** Название для показа. */
    val title: String get() = model.name
}
