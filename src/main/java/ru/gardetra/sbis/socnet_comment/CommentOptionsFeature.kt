package ru.gardetra.sbis.socnet_comment

import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Фича шторки опций комментария. Выбранная опция публикуется в
 * [ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher], после чего шторка закрывается.
 */
interface CommentOptionsFeature : Feature {

    /**
     * Создатель содержимого шторки опций комментария [model] с панелью оценок [actionBlockSettings].
     *
     * @param containerDialogTag тег диалога-контейнера шторки, он же тег панели оценок в событиях изменения рейтинга
     * @param anchorViewTag тег view, к которой привязывается панель оценок
     */
    fun getCommentOptionsContentCreator(
        model: CommentOptionsTransferModel,
        actionBlockSettings: ActionBlockSettings,
        containerDialogTag: String?,
        anchorViewTag: String?
    ): DialogContentCreator
}
