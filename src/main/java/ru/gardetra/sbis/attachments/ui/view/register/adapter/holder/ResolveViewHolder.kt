package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache

/**
 * Строка реестра для типа вью [viewType]: в строке под сообщением карточка фиксированной ширины, в списке - во всю
 * ширину; последняя строка со скрытыми вложениями показывает "+N".
 */
fun resolveViewHolder(
    viewGroup: ViewGroup,
    viewType: Int,
    mode: AttachmentsViewMode,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache
): AttachmentViewHolder {
    val width = if (mode == AttachmentsViewMode.MESSAGE) {
        (ATTACHMENT_ITEM_WIDTH_DP * viewGroup.resources.displayMetrics.density).toInt()
    } else {
        ViewGroup.LayoutParams.MATCH_PARENT
    }
    val container = FrameLayout(viewGroup.context).apply {
        layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    return AttachmentViewHolder(container, viewType and MORE_FLAG == MORE_FLAG, generatePreviewExceptionCache)
}
