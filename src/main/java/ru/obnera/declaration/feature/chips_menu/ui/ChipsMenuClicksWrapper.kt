package ru.obnera.declaration.feature.chips_menu.ui

import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem

/**
 * Получатель нажатий на ячейки меню чипсов.
 */
fun interface ChipsMenuClicksWrapper {

    /** Нажата ячейка [item]. */
    fun onItemClick(item: ChipsMenuDataItem<Any>)
}
