/*
 * Deletes a Disk file by passing the attachment's string id to the attachment controller.
 */
package ru.gardetra.sbis.disk.v2.list_component.service

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Удаление файлов Диска через контроллер вложений.
 */
@Parcelize
internal object DiskListDeleteServiceImpl : DiskListDeleteService {

    override fun delete(attachId: AttachmentId) {
        // An id without a string form is silently ignored.
        attachId.stringId?.let(AttachmentController.instance()::delete)
    }
}
