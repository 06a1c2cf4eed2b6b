/*
 * Mutable message snapshot with optional id and text, plus isOutgoing defaulting to false;
 * toString prints all three fields.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Последнее значимое сообщение консультации.
 */
data class RelevantMessageViewModel(
    var messageId: UUID? = null,
    var text: String? = null,
    var isOutgoing: Boolean = false
) {
    override fun toString(): String = "RelevantMessageViewModel{messageId=$messageId,text=$text,isOutgoing=$isOutgoing}"
}
