package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract

/**
 * Реестр вложений на [AttachmentsAdapter]: в режиме [AttachmentsViewMode.DEFAULT] - вертикальный список всех
 * вложений, в режиме [AttachmentsViewMode.MESSAGE] - горизонтальная строка из помещающихся карточек и "+N".
 */
class AttachmentsView private constructor(
    context: Context,
    attrs: AttributeSet?,
    private val attachmentsAdapter: AttachmentsAdapter
) : RecyclerView(context, attrs), AttachmentsViewContract by attachmentsAdapter {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, AttachmentsAdapter())

    private val linearLayoutManager = LinearLayoutManager(context, orientationOf(attachmentsAdapter.mode), false)

    /** Режим показа реестра. */
    var mode: AttachmentsViewMode
        get() = attachmentsAdapter.mode
        set(value) {
            if (value == attachmentsAdapter.mode) return
            attachmentsAdapter.mode = value
            linearLayoutManager.orientation = orientationOf(value)
            // Строки другого режима другой ширины: создаются заново.
            adapter = null
            recycledViewPool.clear()
            adapter = attachmentsAdapter
            updateLimitItem(width)
        }

    init {
        layoutManager = linearLayoutManager
        adapter = attachmentsAdapter
    }

    /** Установить видимость реестра. */
    fun setVisibility(visibility: AttachmentsViewVisibility) {
        setVisibility(visibility.value)
    }

    /** Пересчитать, сколько карточек помещается в ширину [measuredWidth]. */
    fun updateLimitItem(measuredWidth: Int) {
        attachmentsAdapter.updateLimitItem(measuredWidth)
    }

    override fun submitList(attachments: List<AttachmentRegisterModel>?) {
        attachmentsAdapter.submitList(attachments)
        // Сколько вложений скрыто за "+N", зависит от их числа.
        updateLimitItem(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLimitItem(w)
    }

    private fun orientationOf(mode: AttachmentsViewMode) =
        if (mode == AttachmentsViewMode.MESSAGE) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
}
