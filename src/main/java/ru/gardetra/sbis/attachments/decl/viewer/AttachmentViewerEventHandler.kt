package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Обрабатывает события вьювера вложений.
 */
interface AttachmentViewerEventHandler : Parcelable {

    /** Вложение [attachId] открыто во вьювере. */
    fun onAttachmentOpened(attachId: AttachmentId)
}
