package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore

/**
 * View экрана передачи консультации другому оператору.
 */
interface CRMAnotherOperatorView {

    /** Намерения пользователя, которые view передаёт стору. */
    var intentListener: ((CRMAnotherOperatorStore.Intent) -> Unit)?

    fun render(state: CRMAnotherOperatorStore.State)

    fun showError(message: String?)
}
