/*
 * Reuses AttachmentCardView and overrides two results of its setters after they run.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Карточка адаптивной печатной формы документа: название без расширения, удалить нельзя.
 */
class AttachmentAdaptivePrintFormCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AttachmentCardView(context, attrs) {

    override fun setViewModel(viewModel: AttachmentVM?) {
        super.setViewModel(viewModel)
        // This runs after super, so it replaces the full title: report.pdf shows as report,
        // a.b.pdf as a.b, and a title without a dot is unchanged.
        titleView.text = viewModel?.title?.substringBeforeLast('.')
    }

    override fun setViewParams(params: AttachmentCardViewParams?) {
        super.setViewParams(params)
        // This overrides the isDeletable decision that super just made, so delete stays hidden
        // whatever the params are.
        deleteView.visibility = View.GONE
    }
}
