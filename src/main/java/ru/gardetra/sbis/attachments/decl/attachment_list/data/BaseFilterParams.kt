package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Базовые параметры фильтрации списка вложений.
 *
 * @property category категория вложений; null - все вложения
 */
@Parcelize
data class BaseFilterParams(
    val category: AttachmentCategory? = null
) : Parcelable
