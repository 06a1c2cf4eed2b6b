package ru.gardetra.sbis.design.recipient_selection.domain

import java.util.UUID
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Получатель в меню выбора.
 *
 * @property uuid идентификатор получателя
 * @property name имя
 */
data class RecipientSelectionItem(val uuid: UUID, val name: String) : SelectorItemModel {
    override val id: String get() = uuid.toString()
    override val title: String get() = name
}
