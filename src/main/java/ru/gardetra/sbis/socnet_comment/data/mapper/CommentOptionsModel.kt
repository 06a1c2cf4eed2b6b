package ru.gardetra.sbis.socnet_comment.data.mapper

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption

/**
 * Набор опций комментария: основные сверху и дополнительные снизу шторки.
 */
class CommentOptionsModel(
    private val topOptions: List<SimpleBottomSheetOption>,
    private val bottomOptions: List<SimpleBottomSheetOption>?
) {

    fun getTopOptions(): List<SimpleBottomSheetOption> = topOptions

    /** Дополнительные опции, null — их нет. */
    fun getBottomOptions(): List<SimpleBottomSheetOption>? = bottomOptions
}
