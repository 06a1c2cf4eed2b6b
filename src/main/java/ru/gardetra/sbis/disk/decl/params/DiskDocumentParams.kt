package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия документа Диска.
 *
 * @property sbisLinkUuid идентификатор файла на Диске
 * @property localIds локальные идентификаторы
 * @property fileReadableUri читаемое имя файла
 * @property docAttributes атрибуты документа
 */
@Parcelize
data class DiskDocumentParams(
    val sbisLinkUuid: UUID?,
    val localIds: DocumentLocalIds,
    val fileReadableUri: String,
    val docAttributes: DocAttributes = DocAttributes()
) : Parcelable
