package ru.gardetra.sbis.design.recipient_selection

import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionItem

/**
 * Настройки модуля выбора получателей, задаваемые приложением.
 *
 * @property recipients источник получателей по строке поиска
 */
class RecipientSelectionCustomizationOptions {
    var recipients: (String) -> List<RecipientSelectionItem> = { emptyList() }
}
