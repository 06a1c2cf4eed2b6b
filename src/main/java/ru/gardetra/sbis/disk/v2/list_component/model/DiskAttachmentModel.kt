package ru.gardetra.sbis.disk.v2.list_component.model

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение списка Диска с его действиями и параметрами поиска.
 */
@Parcelize
data class DiskAttachmentModel(
    override val id: AttachmentModelId,
    override val type: FileUtil.FileType,
    override val title: String,
    override val extension: String,
    override val state: AttachmentState,
    val actions: List<AttachmentActionType> = emptyList(),
    val searchParams: DiskSearchParams? = null
) : AttachmentModel
