package ru.gardetra.sbis.attachments.decl.viewer

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Создаёт интент экрана перемещения вложения.
 */
interface AttachmentMoveScreenIntentFactory : Parcelable {

    /** Интент перемещения вложения [attachId]. */
    fun createIntent(context: Context, attachId: AttachmentId): Intent
}
