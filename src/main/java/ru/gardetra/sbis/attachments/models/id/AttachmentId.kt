package ru.gardetra.sbis.attachments.models.id

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификаторы вложения.
 *
 * @property id локальный идентификатор вложения
 * @property redactionId локальный идентификатор редакции
 * @property diskUuid идентификатор файла на Диске (есть и у загружаемых файлов)
 * @property stringId строковый идентификатор вложения у контроллера
 */
@Parcelize
data class AttachmentId(
    val id: Long? = null,
    val redactionId: Long? = null,
    val diskUuid: UUID? = null,
    val stringId: String? = null
) : Parcelable
