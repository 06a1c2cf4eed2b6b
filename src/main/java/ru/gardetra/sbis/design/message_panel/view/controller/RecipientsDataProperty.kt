/*
 * Returns a bound reference to this recipients view's data property.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView

private inline fun MessagePanelRecipientsView.dataProperty() = this::data
