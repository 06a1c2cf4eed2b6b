package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Раскрывает выбранный источник-папку (подразделение, группу) в получателей внутри него.
 */
fun interface SelectionSourcesImportHelper {

    /** Получатели внутри папки [folderId]. */
    fun importItems(folderId: RecipientId): List<RecipientViewModel>
}
