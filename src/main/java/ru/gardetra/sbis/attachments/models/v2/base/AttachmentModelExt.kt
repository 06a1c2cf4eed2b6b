package ru.gardetra.sbis.attachments.models.v2.base

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri

/**
 * Полное имя вложения: название с расширением, если оно есть.
 */
fun AttachmentModel.fullTitle(): String =
    if (extension.isBlank()) title else "$title.$extension"

/**
 * Ссылка на самое маленькое превью; у загружаемого файла - его локальная ссылка, если она годится для превью.
 */
fun AttachmentModel.thumbnailPreviewUri(): String? = when (val currentState = state) {
    is AttachmentState.Default -> currentState.previewMap?.minByOrNull { it.key }?.value
    is AttachmentState.Uploading -> type.validateLocalUriAsPreviewUri(currentState.localUri)
}

/**
 * Идентификаторы в виде [AttachmentId] прежних моделей.
 */
fun AttachmentModelId.toOldId(): AttachmentId =
    AttachmentId(id = idLong, redactionId = redactionIdLong, diskUuid = cloudDiskId, stringId = id)
