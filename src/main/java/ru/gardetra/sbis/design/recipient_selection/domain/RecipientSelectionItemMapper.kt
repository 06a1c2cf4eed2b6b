/*
 * Converts recipient controller models to screen items, and screen ids back to controller ids.
 * Both directions keep the UUID and the folder flag, so an id makes the round trip unchanged.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Получатели контроллера - в элементы экрана выбора и обратно по идентификаторам.
 */
object RecipientSelectionItemMapper : SelectionItemMapper<RecipientViewModel, RecipientId, SelectionItem, SelectionItemId> {

    override fun map(item: RecipientViewModel): SelectionItem =
        RecipientSelectionItemId(item.id.uuid, item.id.isFolder).let {
            // The folder flag picks the class, RecipientSelectionFolder or
            // RecipientSelectionPerson, and both take the model's name as title.
            if (it.isFolder) RecipientSelectionFolder(it, item.name) else RecipientSelectionPerson(it, item.name)
        }

    /**
     * Accepts only RecipientSelectionItemId; any other SelectionItemId throws ClassCastException.
     */
    override fun getId(id: SelectionItemId): RecipientId =
        (id as RecipientSelectionItemId).let { RecipientId(it.uuid, it.isFolder) }
}
