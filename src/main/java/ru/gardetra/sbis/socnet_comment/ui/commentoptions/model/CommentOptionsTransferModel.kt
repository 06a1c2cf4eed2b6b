package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные комментария для шторки опций: какие действия с ним доступны.
 *
 * @property messageUuid комментарий
 * @property canReply можно ответить
 * @property canEdit можно изменить (свой комментарий)
 * @property canDelete можно удалить
 * @property canComplain можно пожаловаться (чужой комментарий)
 */
@Parcelize
data class CommentOptionsTransferModel(
    val messageUuid: UUID,
    val canReply: Boolean = true,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
    val canComplain: Boolean = false
) : Parcelable
