package ru.gardetra.sbis.design.recipient_selection.contract

import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider

/**
 * Внешние зависимости модуля выбора получателей.
 */
interface RecipientSelectionDependency {

    /** Контроллер получателей: получатели по строке поиска и папке. */
    fun getRecipientControllerProvider(): RecipientControllerProvider
}
