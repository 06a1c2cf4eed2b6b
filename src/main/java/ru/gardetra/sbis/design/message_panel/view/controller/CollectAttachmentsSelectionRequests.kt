/*
 * Collects a flow of attachment selection requests, passing each one to a new
 * AttachmentsSelectionRequestCollector until the flow completes.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsSelectionRequest

internal suspend inline fun Flow<AttachmentsSelectionRequest>.collectAttachmentsSelectionRequests() {
    collect(AttachmentsSelectionRequestCollector())
}
