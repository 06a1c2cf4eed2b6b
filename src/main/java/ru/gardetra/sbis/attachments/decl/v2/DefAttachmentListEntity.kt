package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Сущность, чьи вложения показывает стандартный список.
 */
sealed interface DefAttachmentListEntity : Parcelable {

    /** Имя объекта бизнес-логики. */
    val blObjectName: String

    /** Открытая вложенная папка; null - корень. */
    val folder: AttachmentModel?

    /**
     * Облачный объект (документ) с вложениями.
     */
    @Parcelize
    data class CloudObject(
        override val blObjectName: String,
        val cloudObjectId: String,
        val catalogId: String,
        override val folder: AttachmentModel? = null
    ) : DefAttachmentListEntity

    /**
     * Облачная папка.
     */
    @Parcelize
    data class CloudFolder(
        override val blObjectName: String,
        val id: UUID,
        override val folder: AttachmentModel? = null
    ) : DefAttachmentListEntity

    /**
     * Локальная папка объекта.
     */
    @Parcelize
    data class LocalFolder(
        override val blObjectName: String,
        val id: String,
        val cloudObjectId: String?,
        val catalogId: String? = null,
        override val folder: AttachmentModel? = null
    ) : DefAttachmentListEntity
}
