package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры обычного вложения для вьювера.
 *
 * @property blObjectName имя объекта бизнес-логики
 * @property attachId идентификаторы вложения
 */
@Parcelize
data class RegularAttachmentParams(
    val blObjectName: String,
    val attachId: AttachmentId
) : Parcelable
