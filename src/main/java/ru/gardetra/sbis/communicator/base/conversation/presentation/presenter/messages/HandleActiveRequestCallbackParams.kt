/*
 * Reacts to the callback parameters of an active request: a removed quote or a network error
 * clears the target and shows a toast, and anything else paginates again around the target
 * message.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.design.R

internal fun HashMap<String, String>.handleActiveRequestCallbackParams(
    presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    // Branches are checked in order, so when both flags are present only the quoted-message branch
    // runs.
    when {
        MessagesEvent.QUOTED_MESSAGE_REMOVED.isExistsIn(this) -> {
            presenter.collectionHelper.clearTarget()
            presenter.mView?.showToast(R.string.communicator_quoted_message_was_deleted)
        }
        MessagesEvent.NETWORK_ERROR.isExistsIn(this) -> {
            presenter.collectionHelper.clearTarget()
            presenter.mView?.showToast(R.string.communicator_signing_network_error)
        }
        else -> {
            presenter.collectionHelper.cancelActiveRequestId()
            presenter.changeCollectionPagination(presenter.collectionHelper.targetMessageUuid)
        }
    }
}
