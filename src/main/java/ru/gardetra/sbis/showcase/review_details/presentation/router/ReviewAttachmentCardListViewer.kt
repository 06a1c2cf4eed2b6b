package ru.gardetra.sbis.showcase.review_details.presentation.router

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Показ вложений отзыва: помнит список, доступные действия и документ; при смене документа
 * список очищается под карточки нового документа.
 */
internal class ReviewAttachmentCardListViewer : AttachmentCardListViewer {

    private var listView: AttachmentCardListView? = null

    /** Действия, доступные над вложениями. */
    var allowedActions: Set<AttachmentActionType> = emptySet()
        private set

    /** Документ, чьи вложения показываются; null - не задан. */
    var params: DocumentParams? = null
        private set

    override fun setAttachmentListView(view: AttachmentCardListView?) {
        listView = view
    }

    override fun setAllowedActions(actions: Set<AttachmentActionType>) {
        allowedActions = actions
    }

    override fun setCatalogParams(params: DocumentParams) {
        if (this.params == params) return
        this.params = params
        listView?.removeAllViews()
    }
}
