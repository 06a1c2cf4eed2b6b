package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Действие в меню вложения во вьювере.
 *
 * @property type действие
 * @property componentKey ключ компонента списка, который выполнит действие
 */
@Parcelize
data class AttachmentDetailsAction(
    val type: AttachmentActionType,
    val componentKey: String
) : Parcelable
