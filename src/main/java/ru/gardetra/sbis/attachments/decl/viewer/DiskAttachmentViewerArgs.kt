package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы вьювера для вложения с Диска.
 */
@Parcelize
data class DiskAttachmentViewerArgs(
    val regularAttachmentParams: RegularAttachmentParams,
    override val title: String,
    val allowedActionResolver: AllowedActionResolver,
    val previewUrl: String?,
    val attachmentActions: List<AttachmentDetailsAction>,
    val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory,
    val deleteService: AttachmentDeleteService,
    val viewerEventHandler: AttachmentViewerEventHandler,
    val searchOrderParam: String?,
    val searchSectionId: String?
) : ViewerArgs
