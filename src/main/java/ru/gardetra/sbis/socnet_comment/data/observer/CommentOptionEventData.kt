package ru.gardetra.sbis.socnet_comment.data.observer

import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Выбор опции комментария.
 *
 * @property option выбранное действие, null для неизвестной опции
 * @property transferModel комментарий, к которому относится действие
 */
data class CommentOptionEventData(
    val option: CommentOption?,
    val transferModel: CommentOptionsTransferModel
)
