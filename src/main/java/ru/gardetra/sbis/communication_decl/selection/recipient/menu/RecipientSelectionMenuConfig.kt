package ru.gardetra.sbis.communication_decl.selection.recipient.menu

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig

/**
 * Настройки меню выбора получателей.
 */
@Parcelize
data class RecipientSelectionMenuConfig(
    override val maxSelectedCount: Int = Int.MAX_VALUE
) : SelectionConfig
