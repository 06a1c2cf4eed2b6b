package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель вложения списка вложений.
 */
interface AttachmentModel : Parcelable {

    /** Идентификаторы. */
    val id: AttachmentModelId

    /** Тип файла. */
    val type: FileUtil.FileType

    /** Название без расширения. */
    val title: String

    /** Расширение файла. */
    val extension: String

    /** Состояние: загружен или загружается. */
    val state: AttachmentState
}
