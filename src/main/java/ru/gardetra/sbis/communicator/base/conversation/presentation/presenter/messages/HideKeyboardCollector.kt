/*
 * Flow collector that hides the keyboard each time true is emitted; false values do nothing, and
 * nothing happens while the presenter has no view.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор клавиатуры.
 *
 * @param presenter ссылка на основной презентер
 */
internal class HideKeyboardCollector(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) presenter.mView?.hideKeyboard()
    }
}
