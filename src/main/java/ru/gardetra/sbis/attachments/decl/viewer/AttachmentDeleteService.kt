package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Удаляет вложение из вьювера.
 */
interface AttachmentDeleteService : Parcelable {

    /** Удалить вложение [attachId]. */
    fun delete(attachId: AttachmentId)
}
