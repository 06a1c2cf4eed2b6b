package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem

/**
 * Папка получателей (подразделение, группа) в списке экрана выбора: нажатие открывает её.
 *
 * @property id идентификатор
 * @property title название
 */
data class RecipientSelectionFolder(
    override val id: RecipientSelectionItemId,
    override val title: String
) : SelectionFolderItem
