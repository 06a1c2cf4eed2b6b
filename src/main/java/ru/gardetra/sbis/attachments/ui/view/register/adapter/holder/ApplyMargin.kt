package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode

/**
 * Отступ строки вложения по её месту [position]: у первой отступа нет, у остальных - перед строкой
 * (слева в строке под сообщением, сверху в списке).
 */
fun applyMargin(view: View, position: AttachmentViewPosition, mode: AttachmentsViewMode) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val spacing = if (position == AttachmentViewPosition.POSITION_FIRST) {
        0
    } else {
        (ATTACHMENT_ITEM_SPACING_DP * view.resources.displayMetrics.density).toInt()
    }
    if (mode == AttachmentsViewMode.MESSAGE) {
        params.setMargins(spacing, 0, 0, 0)
    } else {
        params.setMargins(0, spacing, 0, 0)
    }
    view.layoutParams = params
}
