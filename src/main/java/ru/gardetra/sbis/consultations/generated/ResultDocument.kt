/*
 * Mutable document reference with a nullable id and title; toString prints both.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Документ с итогом консультации.
 */
data class ResultDocument(
    var documentId: UUID? = null,
    var title: String? = null
) {
    override fun toString(): String = "ResultDocument{documentId=$documentId,title=$title}"
}
