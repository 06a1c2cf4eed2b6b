package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import java.util.UUID

/**
 * Результат выбора получателей.
 *
 * @property recipients выбранные получатели; пусто при отмене
 * @property isCancelled пользователь отменил выбор
 */
data class RecipientSelectionResult(
    val recipients: List<UUID> = emptyList(),
    val isCancelled: Boolean = false
)
