package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификаторы вложения.
 *
 * @property id идентификатор вложения у контроллера
 * @property idLong числовой идентификатор вложения
 * @property redactionIdLong числовой идентификатор редакции
 * @property cloudDiskId идентификатор файла на облачном Диске
 */
@Parcelize
data class AttachmentModelId(
    val id: String?,
    val idLong: Long? = null,
    val redactionIdLong: Long? = null,
    val cloudDiskId: UUID? = null
) : Parcelable
