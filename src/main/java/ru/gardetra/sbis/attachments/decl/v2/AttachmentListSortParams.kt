package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры сортировки списка вложений.
 *
 * @property type тип сортировки; null - порядок контроллера
 * @property uploadingFilesFirst загружаемые файлы первыми
 * @property foldersFirst папки первыми
 */
@Parcelize
data class AttachmentListSortParams(
    val type: AttachmentListSortType? = null,
    val uploadingFilesFirst: Boolean = false,
    val foldersFirst: Boolean = false
) : Parcelable
