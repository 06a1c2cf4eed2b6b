package ru.gardetra.sbis.communication_decl.employeeselection.result

import java.util.UUID

/**
 * Получатель, выбранный для репоста.
 */
interface RecipientSelectionResultDataForRepostContract {

    /** Идентификатор получателя. */
    val uuid: UUID
}
