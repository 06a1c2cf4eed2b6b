package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Получатель в списке экрана выбора.
 *
 * @property id идентификатор
 * @property title имя
 */
data class RecipientSelectionPerson(
    override val id: RecipientSelectionItemId,
    override val title: String
) : SelectionItem
