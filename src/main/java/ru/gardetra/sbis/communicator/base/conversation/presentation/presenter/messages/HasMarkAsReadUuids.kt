/*
 * Predicate on a pair of a UUID list and a service-message-group list that is true when the UUID
 * list has entries.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

internal object HasMarkAsReadUuids : (Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) -> Boolean {

    override fun invoke(pair: Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) = pair.first.isNotEmpty()
}
