package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Оператор, которому можно передать консультацию.
 */
data class OperatorModel(
    var id: UUID = UUID(0L, 0L),
    var name: String = "",
    var channelId: UUID? = null,
    var groupId: UUID? = null,
    var isOnline: Boolean = false
)
