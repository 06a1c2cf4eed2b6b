package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Карточка адаптивной печатной формы документа: название без расширения, удалить нельзя.
 */
class AttachmentAdaptivePrintFormCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AttachmentCardView(context, attrs) {

    override fun setViewModel(viewModel: AttachmentVM?) {
        super.setViewModel(viewModel)
        titleView.text = viewModel?.title?.substringBeforeLast('.')
    }
}
