/*
 * Casts each emitted value to AttachmentsSelectionRequest; any other value throws
 * ClassCastException, which ends the collection with that error.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsSelectionRequest

internal class AttachmentsSelectionRequestCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val request = value as AttachmentsSelectionRequest
    }
}
