package ru.gardetra.sbis.design.message_panel.decl.recipients

/**
 * Вью получателей сообщения.
 */
interface RecipientsView {

    /** Данные получателей; null - получатели не выбраны. */
    var data: RecipientsViewData?

    /**
     * Данные получателей.
     * @property recipients имена выбранных получателей
     * @property isAllChosen выбраны все участники
     */
    data class RecipientsViewData(
        val recipients: List<String>,
        val isAllChosen: Boolean = false
    )
}
