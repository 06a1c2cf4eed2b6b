/*
 * Keeps the attachment names of one document and mirrors them into whichever card list view is
 * attached. setCatalogParams loads names on an IO thread and delivers them on the main thread, and
 * each result or failure replaces the names and redraws. The view may be attached before or after
 * loading, because both paths end in showCards, which does nothing while no view is set.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.router

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Показ вложений отзыва карточками: имена вложений документа загружает [loadAttachments];
 * при смене документа список заполняется заново.
 */
internal class ReviewAttachmentCardListViewer(
    private val loadAttachments: (DocumentParams) -> Single<List<String>>
) : AttachmentCardListViewer {

    private var listView: AttachmentCardListView? = null
    private var params: DocumentParams? = null
    private var names: List<String> = emptyList()
    private var loading: Disposable? = null

    /** Действия, доступные над вложениями. */
    var allowedActions: Set<AttachmentActionType> = emptySet()
        private set

    override fun setAttachmentListView(view: AttachmentCardListView?) {
        listView = view
        showCards()
    }

    override fun setAllowedActions(actions: Set<AttachmentActionType>) {
        allowedActions = actions
    }

    override fun setCatalogParams(params: DocumentParams) {
        // Equal params return early, so repeated calls for the same document keep the running load
        // and the current names.
        if (this.params == params) return
        this.params = params
        // Cancelling the previous load stops a slow answer for an older document from overwriting
        // names of the newer one.
        loading?.dispose()
        loading = loadAttachments(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                names = loaded
                showCards()
            }, {
                // A failed load empties the list instead of leaving the previous document's cards
                // on screen.
                names = emptyList()
                showCards()
            })
    }

    private fun showCards() {
        val view = listView ?: return
        // Cards are rebuilt from scratch on every call, so redrawing twice never duplicates them.
        view.removeAllViews()
        names.forEach { name ->
            view.addCard(AttachmentCardView(view.context).apply { titleView.text = name })
        }
    }
}
