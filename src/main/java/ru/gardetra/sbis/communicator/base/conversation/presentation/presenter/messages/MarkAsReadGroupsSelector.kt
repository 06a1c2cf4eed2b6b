/*
 * Selector returning the second element of the pair, the service-message-group list, as the same
 * list instance rather than a copy.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

internal object MarkAsReadGroupsSelector : (Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) -> ArrayList<ServiceMessageGroup> {

    override fun invoke(pair: Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) = pair.second
}
