package ru.gardetra.sbis.person_decl.profile.event

import java.util.UUID

/**
 * Контакт персоны изменён.
 *
 * @property personUuid идентификатор персоны
 * @property contactUuid идентификатор контакта; null - изменён список контактов
 */
data class ContactChangedEvent(
    val personUuid: UUID?,
    val contactUuid: UUID? = null
)
