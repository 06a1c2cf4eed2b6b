package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение.
 */
interface AttachmentModel {

    /** Идентификаторы. */
    val id: AttachmentId

    /** Тип файла. */
    val type: FileUtil.FileType

    /** Название. */
    val name: String
}
