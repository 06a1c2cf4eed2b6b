/*
 * Shows an attachments list in an AttachmentsView, hiding the view when the list is empty and
 * showing it otherwise. Each emitted value is cast to a list, so a non-list value throws
 * ClassCastException.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility

internal class AttachmentsListCollector<T>(
    private val view: AttachmentsView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // List<Nothing> fits whatever element type submitList expects
        val list = value as List<Nothing>
        view.setVisibility(if (list.isEmpty()) AttachmentsViewVisibility.GONE else AttachmentsViewVisibility.VISIBLE)
        view.submitList(list)
    }
}
