/*
 * Mutable result of a create or change; it defaults to isSuccess false with no message, and
 * toString prints all three fields.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Результат создания или изменения консультации.
 */
data class ConsultationDataUpdateResult(
    var id: UUID = UUID(0L, 0L),
    var isSuccess: Boolean = false,
    var errorMessage: String? = null
) {
    override fun toString(): String = "ConsultationDataUpdateResult{id=$id,isSuccess=$isSuccess,errorMessage=$errorMessage}"
}
