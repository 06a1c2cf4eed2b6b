package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher

/**
 * Функтор, создающий копию объекта состояния [BaseConversationState] и возвращающий её в паре с null
 */
internal object BaseConversationStateCopier : (BaseConversationState) -> Pair<Nothing?, BaseConversationState> {
    /**
     * The first element is typed Nothing?, so it can only ever be null.
     */
    override fun invoke(state: BaseConversationState): Pair<Nothing?, BaseConversationState> = null to state.copy()
}
