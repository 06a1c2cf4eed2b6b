package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Показ вложений документа карточками в [AttachmentCardListView].
 */
interface AttachmentCardListViewer {

    /** Список, в котором показываются карточки; null - отвязать. */
    fun setAttachmentListView(view: AttachmentCardListView?)

    /** Действия, доступные над вложениями. */
    fun setAllowedActions(actions: Set<AttachmentActionType>)

    /** Документ, чьи вложения показываются. */
    fun setCatalogParams(params: DocumentParams)
}
