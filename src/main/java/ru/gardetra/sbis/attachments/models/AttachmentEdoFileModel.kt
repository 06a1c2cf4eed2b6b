/*
 * Describes a file of an EDO document. On top of the base attachment and size contracts, it adds
 * the file name, encryption type, local, view, preview and original links, the count of foreign
 * signatures, and document type and format fields. It also carries the formalized, FED and ORD
 * flags.
 */
package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.EncryptionType

/**
 * Файл документа ЭДО.
 */
interface AttachmentEdoFileModel : AttachmentEdoModel, AttachmentSizeModel {
    val fileName: String
    val encryptionType: EncryptionType?
    val localUri: String?
    val viewUri: String?
    val previewUris: Map<Int, String>?
    val originalUrl: String?
    val relativeOriginalUrl: String?

    /** Число подписей других участников. */
    val foreignSignsCount: Int
    val isAdaptivePrintForm: Boolean

    /** Формализованный документ (по формату ФНС). */
    val isFormalized: Boolean
    val docType: String?
    val docSubType: String?
    val formatVersion: String?
    val formatSubVersion: String?

    /** Документ ФЭД. */
    val isFed: Boolean

    /** Документ ОРД. */
    val isORD: Boolean
}
