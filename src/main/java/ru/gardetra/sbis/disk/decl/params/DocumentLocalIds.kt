package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Локальные идентификаторы документа.
 *
 * @property attachId числовой идентификатор вложения
 * @property redactionId числовой идентификатор редакции
 * @property id идентификатор вложения у контроллера
 */
@Parcelize
data class DocumentLocalIds(
    val attachId: Long?,
    val redactionId: Long?,
    val id: String?
) : Parcelable
