package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Атрибуты открываемого документа.
 *
 * @property previewUri ссылка на превью
 * @property isFromBuffer документ открыт из буфера
 */
@Parcelize
data class DocAttributes(
    val previewUri: String? = null,
    val isFromBuffer: Boolean = false
) : Parcelable
