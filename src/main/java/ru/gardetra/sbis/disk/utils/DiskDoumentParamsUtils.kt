package ru.gardetra.sbis.disk.utils

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds

internal fun AttachmentModel.toDiskDocumentParams(
    isFromBuffer: Boolean = false
): DiskDocumentParams {
    // Default takes the preview under the smallest map key, or null when the map is absent or
    // empty; Uploading previews the local file.
    val previewUri = when (val currentState = state) {
        is AttachmentState.Default -> currentState.previewMap?.toSortedMap()?.values?.firstOrNull()
        is AttachmentState.Uploading -> type.validateLocalUriAsPreviewUri(currentState.localUri)
    }
    // The readable name joins title and extension, e.g. "report" and "pdf" give "report.pdf".
    return DiskDocumentParams(
        sbisLinkUuid = id.cloudDiskId,
        localIds = DocumentLocalIds(id.idLong, id.redactionIdLong, id.id),
        fileReadableUri = "$title.$extension",
        DocAttributes(
            previewUri = previewUri,
            isFromBuffer = isFromBuffer,
        )
    )
}
