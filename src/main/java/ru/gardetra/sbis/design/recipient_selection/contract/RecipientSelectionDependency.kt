package ru.gardetra.sbis.design.recipient_selection.contract

import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionItem

/**
 * Внешние зависимости модуля выбора получателей.
 */
interface RecipientSelectionDependency {

    /** Получатели, доступные для выбора, по строке поиска [query]. */
    fun getRecipients(query: String): List<RecipientSelectionItem> = emptyList()
}
