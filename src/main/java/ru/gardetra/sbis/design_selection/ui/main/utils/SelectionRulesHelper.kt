package ru.gardetra.sbis.design_selection.ui.main.utils

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Правила экрана выбора.
 *
 * @param isFolderSelectable папку можно выбрать целиком, а не только открыть
 * @param clearSearchOnSelect после выбора элемента строка поиска очищается
 */
class SelectionRulesHelper(
    private val isFolderSelectable: Boolean = false,
    val clearSearchOnSelect: Boolean = true
) {

    /** Открывает ли нажатие на [item] папку, а не выбирает элемент. */
    fun isFolderOpening(item: SelectionItem): Boolean = item is SelectionFolderItem && !isFolderSelectable
}
