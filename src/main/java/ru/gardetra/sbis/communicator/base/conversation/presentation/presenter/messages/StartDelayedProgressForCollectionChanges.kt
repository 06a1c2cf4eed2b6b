/*
 * Empties the presenter's message list, shows loading, then sends an empty list with 0 to the
 * view.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

internal fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.startDelayedProgressForCollectionChanges() {
    swapDataList(listOf())
    mView?.showLoading()
    mView?.updateDataList(listOf(), 0)
}
