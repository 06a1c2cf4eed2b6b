package ru.gardetra.sbis.attachments.models

import android.os.Parcelable
import java.util.Date
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag

/**
 * Вложение документа ЭДО: файл или папка.
 */
interface AttachmentEdoModel : AttachmentModel, Parcelable {

    /** Дата изменения. */
    val modifyDate: Date?

    /** Доступные действия. */
    val allowedActionsTypes: Set<AttachmentActionType>

    /** Число редакций. */
    val redactionsCount: Int

    /** Признаки. */
    val flags: Set<AttachmentFlag>
}
