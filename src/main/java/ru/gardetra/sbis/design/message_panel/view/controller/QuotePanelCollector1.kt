/*
 * Pushes each quote the flow emits, null included, into the given mutable property, suspending
 * until the flow completes.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import kotlin.reflect.KMutableProperty0

private suspend inline fun collect(flow: Flow<MessagePanelQuote?>, property: KMutableProperty0<MessagePanelQuote?>) =
    flow.collect { property.set(it) }
