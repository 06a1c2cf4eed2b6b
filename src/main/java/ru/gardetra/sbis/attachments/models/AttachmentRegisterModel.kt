package ru.gardetra.sbis.attachments.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение в реестре вложений (например, под сообщением).
 *
 * @property flags признаки
 * @property localUri ссылка на локальный файл
 * @property state состояние загрузки
 * @property previewUri ссылка на превью
 * @property size размер в байтах
 */
@Parcelize
data class AttachmentRegisterModel(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val name: String,
    val flags: Set<AttachmentFlag> = emptySet(),
    val localUri: String? = null,
    val state: UploadState = UploadState.Uploaded,
    val previewUri: String? = null,
    val size: Long = 0
) : AttachmentModel, Parcelable
