package ru.gardetra.sbis.design.recipient_selection.domain

import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Источник получателей экрана выбора: получатели из зависимости модуля [dependency] по строке
 * поиска фильтра; папок у зависимости нет, поэтому внутри папки список пуст.
 */
class RecipientSelectionControllerProvider(
    private val dependency: RecipientSelectionDependency
) : RecipientControllerProvider {

    override fun getRecipients(filter: RecipientFilter): List<RecipientViewModel> =
        if (filter.folderId != null) emptyList()
        else dependency.getRecipients(filter.searchString).map { RecipientViewModel(RecipientId(it.uuid), it.name) }

    override fun getRecipient(id: RecipientId): RecipientViewModel? =
        getRecipients(RecipientFilter("", null)).find { it.id == id }
}
