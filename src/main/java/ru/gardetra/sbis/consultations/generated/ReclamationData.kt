/*
 * Mutable reclamation record with an optional number and linked consultation id; toString prints
 * all three fields.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Данные рекламации, по которой открыта консультация.
 */
data class ReclamationData(
    var id: UUID = UUID(0L, 0L),
    var number: String? = null,
    var consultationId: UUID? = null
) {
    override fun toString(): String = "ReclamationData{id=$id,number=$number,consultationId=$consultationId}"
}
