package ru.gardetra.sbis.attachments.decl

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Определяет, какие действия доступны над вложением.
 */
interface AllowedActionResolver : Parcelable {

    /** Доступно ли действие [action] над вложением [attachId]. */
    fun isAllowed(attachId: AttachmentId, action: AttachmentActionType): Boolean
}
