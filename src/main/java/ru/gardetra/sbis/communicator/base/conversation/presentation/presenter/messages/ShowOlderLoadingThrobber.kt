/*
 * Shows the progress indicator for older messages, then clears the stored delay job reference.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

internal fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.showOlderLoadingThrobber() {
    mView?.showOlderLoadingProgress(true)
    olderLoadingDelayJob = null
}
