/*
 * Turns a comment's permission flags into bottom-sheet options.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Набор опций по доступным действиям с комментарием: ответ, копирование, изменение и удаление сверху,
 * жалоба снизу.
 */
class CommentOptionsMapper : Function<CommentOptionsTransferModel, CommentOptionsModel> {

    /**
     * Top order is reply, copy, edit, delete, and copy is always added, so the top list is never
     * empty. Example: canReply, canEdit and canDelete true with canComplain false gives top REPLY,
     * COPY, EDIT, DELETE and no bottom list.
     */
    override fun apply(model: CommentOptionsTransferModel): CommentOptionsModel {
        val top = mutableListOf<SimpleBottomSheetOption>()
        if (model.canReply) top += option(CommentOption.REPLY, R.string.socnet_comment_option_reply)
        top += option(CommentOption.COPY, R.string.socnet_comment_option_copy)
        if (model.canEdit) top += option(CommentOption.EDIT, R.string.socnet_comment_option_edit)
        if (model.canDelete) top += option(CommentOption.DELETE, R.string.socnet_comment_option_delete)
        // Null rather than an empty list when complaining is not allowed, matching the null "no
        // bottom list" of CommentOptionsModel.
        val bottom = if (model.canComplain) listOf(option(CommentOption.COMPLAIN, R.string.socnet_comment_option_complain)) else null
        return CommentOptionsModel(top, bottom)
    }

    /**
     * The sheet option id is the enum's optionValue, so CommentOption.fromOptionValue maps a
     * picked option back to its action.
     */
    private fun option(option: CommentOption, titleRes: Int) = SimpleBottomSheetOption(option.optionValue, titleRes)
}
