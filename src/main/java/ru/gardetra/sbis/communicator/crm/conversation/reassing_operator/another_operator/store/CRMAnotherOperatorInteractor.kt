/*
 * Sends the request that moves the consultation named in the screen params to the chosen operator.
 * The store calls this on the IO dispatcher and treats any exception as a failed reassignment.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorItem
import ru.gardetra.sbis.consultations.generated.ConsultationService

/**
 * Передача консультации другому оператору.
 */
class CRMAnotherOperatorInteractor(
    private val consultationService: DependencyProvider<ConsultationService>,
    private val params: CRMAnotherOperatorParams
) {

    /** Передать консультацию оператору [operator] с сообщением [message] для него. */
    fun reassign(operator: CRMAnotherOperatorItem, message: String?) {
        // The operator's own channel takes precedence over params.channelId. The message is
        // trimmed, and a blank one is sent as null, so "  " sends null and " hi " sends "hi".
        consultationService.get().changeOperator(
            params.consultationId,
            operator.id,
            operator.channelId ?: params.channelId,
            operator.groupId,
            message?.trim()?.ifEmpty { null }
        )
    }
}
