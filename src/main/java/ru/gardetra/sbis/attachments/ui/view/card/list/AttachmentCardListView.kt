package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Список карточек вложений; параметры отображения общие для всех карточек.
 */
class AttachmentCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewParams: AttachmentCardViewParams? = null

    init {
        orientation = VERTICAL
    }

    /** Задать параметры отображения карточек, уже показанных и будущих. */
    fun setViewParams(params: AttachmentCardViewParams?) {
        viewParams = params
        for (index in 0 until childCount) (getChildAt(index) as? AttachmentCardView)?.setViewParams(params)
    }

    /** Добавить карточку с общими параметрами. */
    fun addCard(card: AttachmentCardView) {
        card.setViewParams(viewParams)
        addView(card)
    }
}
