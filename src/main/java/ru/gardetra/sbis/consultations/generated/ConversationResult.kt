/*
 * Result of opening a chat; all three fields are nullable and start null, and toString nests the
 * consultation's own toString.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Результат открытия чата консультации.
 */
data class ConversationResult(
    var conversationId: UUID? = null,
    var consultation: ConsultationModel? = null,
    var errorMessage: String? = null
) {
    override fun toString(): String = "ConversationResult{conversationId=$conversationId,consultation=$consultation,errorMessage=$errorMessage}"
}
