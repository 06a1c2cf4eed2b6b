/*
 * Models a folder attachment as a parcelable data class whose constructor carries the shared
 * attachment properties plus a Long size, while the file type is fixed in the body instead of
 * being passed in.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Реализация [AttachmentEdoModel] для папок. Общее описание вложения находится в [AttachmentEdoModel].
 */
@Parcelize
data class AttachmentEdoFolder(
        override val id: AttachmentId,
        override val name: String,
        override val modifyDate: Date?,
        override val allowedActionsTypes: Set<AttachmentActionType>,
        override val redactionsCount: Int,
        override val flags: Set<AttachmentFlag>,
        override val size: Long,
) : AttachmentEdoModel, AttachmentSizeModel {

    /**
     * Declared in the body, so Parcelize does not write it to the parcel; each instance, including
     * restored ones, always reports FOLDER.
     */
    override val type = FileUtil.FileType.FOLDER
}
