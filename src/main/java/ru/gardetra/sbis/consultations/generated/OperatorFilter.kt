package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Фильтр списка операторов для передачи консультации.
 */
data class OperatorFilter(
    var consultationId: UUID = UUID(0L, 0L),
    var channelId: UUID? = null,
    var searchString: String? = null
)
