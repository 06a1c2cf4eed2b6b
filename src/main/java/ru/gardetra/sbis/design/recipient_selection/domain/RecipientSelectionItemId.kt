package ru.gardetra.sbis.design.recipient_selection.domain

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Идентификатор получателя в компоненте выбора.
 *
 * @property uuid идентификатор получателя
 * @property isFolder это папка (подразделение, группа)
 */
@Parcelize
data class RecipientSelectionItemId(val uuid: UUID, val isFolder: Boolean = false) : SelectionItemId
