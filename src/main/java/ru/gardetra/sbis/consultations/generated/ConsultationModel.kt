/*
 * Mutable consultation record with an optional channel and operator, plus isClosed and unreadCount
 * defaulting to false and 0; toString prints all six fields.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Консультация: канал, оператор, состояние.
 */
data class ConsultationModel(
    var id: UUID = UUID(0L, 0L),
    var title: String? = null,
    var operatorId: UUID? = null,
    var channelId: UUID? = null,
    var isClosed: Boolean = false,
    var unreadCount: Int = 0
) {
    override fun toString(): String = "ConsultationModel{id=$id,title=$title,operatorId=$operatorId,channelId=$channelId,isClosed=$isClosed,unreadCount=$unreadCount}"
}
