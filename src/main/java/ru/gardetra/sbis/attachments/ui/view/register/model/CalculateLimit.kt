/*
 * Works out how many fixed-width attachment cards fit into a message row and how many of them the
 * last visible card stands for as "+N".
 */
package ru.gardetra.sbis.attachments.ui.view.register.model

import android.view.View
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.ATTACHMENT_ITEM_WIDTH_DP
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.ATTACHMENT_ITEM_SPACING_DP

/**
 * Ограничение видимых вложений для ширины [measuredWidth]: в режиме [AttachmentsViewMode.MESSAGE] - сколько карточек
 * помещается в строку (хотя бы одна), в остальных - все.
 */
fun calculateLimit(mode: AttachmentsViewMode, parentView: View, measuredWidth: Int, itemsCount: Int): VisibleLimitModel {
    if (mode != AttachmentsViewMode.MESSAGE) return DEFAULT_LIMIT_MODEL
    val density = parentView.resources.displayMetrics.density
    // Card width plus spacing in pixels. The minimum of 1 keeps the division below from dividing
    // by zero.
    val itemWidth = ((ATTACHMENT_ITEM_WIDTH_DP + ATTACHMENT_ITEM_SPACING_DP) * density).toInt().coerceAtLeast(1)
    val visibleCount = (measuredWidth / itemWidth).coerceAtLeast(1)
    // At density 2 a slot is 160 px, so a width of 500 gives 3 slots. With 5 items remainCount = 5
    // - 3 + 1 = 3, because the third slot shows "+3" in place of its own card. With 3 items it is
    // 0.
    val remainCount = if (itemsCount > visibleCount) itemsCount - visibleCount + 1 else 0
    return VisibleLimitModel(visibleCount, remainCount)
}
