package ru.gardetra.sbis.communicator.crm.conversation.contract

import android.content.Context
import android.content.Intent
import java.util.UUID

/**
 * Зависимости чата CRM от других модулей.
 */
interface CRMConversationDependency {

    /** Интент экрана передачи консультации [consultationUuid] другому оператору. */
    fun getAnotherOperatorIntent(context: Context, consultationUuid: UUID): Intent
}
