/*
 * Dependency graph for the comment options sheet: its builder takes a themed context and the
 * comment's transfer model, and build() returns a component whose presenter serves that comment.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Компонент шторки опций комментария.
 */
interface CommentOptionsComponent {

    val presenter: CommentOptionsContentContract.Presenter

    interface Builder {
        fun themeContext(context: SbisThemedContext): Builder

        fun commentOptionsTransferModel(model: CommentOptionsTransferModel): Builder

        fun build(): CommentOptionsComponent
    }
}
