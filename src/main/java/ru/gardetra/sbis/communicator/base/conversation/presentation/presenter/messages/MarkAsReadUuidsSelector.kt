/*
 * Selector returning the first element of the pair, the UUID list, as the same list instance
 * rather than a copy.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

internal object MarkAsReadUuidsSelector : (Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) -> ArrayList<UUID> {

    override fun invoke(pair: Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) = pair.first
}
