package ru.obnera.models.model.purchase_course

import java.util.UUID

/**
 * Билет на курс, купленный в покупке.
 * @property uuid идентификатор билета
 * @property name название курса
 */
data class CourseTicket(
    val uuid: UUID,
    val name: String
)
