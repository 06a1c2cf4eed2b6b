package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract

/**
 * Реестр вложений: горизонтальный список карточек на [AttachmentsAdapter].
 */
class AttachmentsView private constructor(
    context: Context,
    attrs: AttributeSet?,
    private val attachmentsAdapter: AttachmentsAdapter
) : RecyclerView(context, attrs), AttachmentsViewContract by attachmentsAdapter {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, AttachmentsAdapter())

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = attachmentsAdapter
    }

    /** Установить видимость реестра. */
    fun setVisibility(visibility: AttachmentsViewVisibility) {
        setVisibility(visibility.value)
    }
}
