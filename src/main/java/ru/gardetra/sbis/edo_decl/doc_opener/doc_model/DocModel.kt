package ru.gardetra.sbis.edo_decl.doc_opener.doc_model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ, который открывает карточка документа.
 *
 * @param docId идентификатор документа
 * @param docType тип документа
 * @param title название документа
 * @param printFormId идентификаторы печатной формы, если она есть
 */
@Parcelize
data class DocModel(
    val docId: UUID,
    val docType: String,
    val title: String? = null,
    val printFormId: DocPrintFormId? = null
) : Parcelable
