/*
 * Pushes each attachments list into the view, skipping any list that equals the one before it.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView

internal suspend fun Flow<List<*>>.collectDistinctAttachments(
    view: AttachmentsView
) {
    distinctUntilChanged().collect(AttachmentsListCollector(view))
}
