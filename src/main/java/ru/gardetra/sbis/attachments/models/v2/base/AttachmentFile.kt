package ru.gardetra.sbis.attachments.models.v2.base

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение-файл или папка списка вложений.
 */
@Parcelize
data class AttachmentFile(
    override val id: AttachmentModelId,
    override val type: FileUtil.FileType,
    override val title: String,
    override val extension: String,
    override val state: AttachmentState = AttachmentState.Default()
) : AttachmentModel
