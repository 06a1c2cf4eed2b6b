/*
 * Mirrors a flow of recipients view data into a property: each emission, null included, overwrites
 * the previous value.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView
import kotlin.reflect.KMutableProperty0

private suspend inline fun collect(
    flow: Flow<RecipientsView.RecipientsViewData?>,
    property: KMutableProperty0<RecipientsView.RecipientsViewData?>
) = flow.collect { property.set(it) }
