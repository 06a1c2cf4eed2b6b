package ru.gardetra.sbis.edo_decl.doc_opener.doc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Идентификаторы документа необходимые для получения печатной формы.
 *
 * @param attachId id вложения
 * @param redactionId id редакции документа
 */
@Parcelize
class DocPrintFormId(val attachId: UUID, val redactionId: UUID?) : Parcelable
