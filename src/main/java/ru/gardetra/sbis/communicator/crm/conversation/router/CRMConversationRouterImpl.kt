/*
 * Opens the screen for handing a consultation to another operator, taking its intent from the chat
 * dependency.
 */
package ru.gardetra.sbis.communicator.crm.conversation.router

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency

/**
 * Роутер чата CRM.
 */
class CRMConversationRouterImpl(
    private val context: Context,
    private val dependency: CRMConversationDependency
) {

    /** Открыть экран передачи консультации [consultationUuid] другому оператору. */
    fun openAnotherOperator(consultationUuid: UUID) {
        val intent = dependency.getAnotherOperatorIntent(context, consultationUuid)
        // The context need not be an activity, and starting an activity from such a context needs
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
