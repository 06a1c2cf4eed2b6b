package ru.gardetra.sbis.design_selection.domain.list

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Настройки списка экрана выбора.
 *
 * @property filterItemId папка, в которой ищет список; null - корень
 */
data class SelectionComponentSettings(
    val filterItemId: SelectionItemId? = null
)
