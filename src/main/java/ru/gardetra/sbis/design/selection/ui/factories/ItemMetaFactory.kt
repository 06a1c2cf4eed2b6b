package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Строит состояние отображения элементов выбора.
 */
interface ItemMetaFactory {

    /** Состояние элемента [item]; [isSelected] - выбран ли он. */
    fun create(item: SelectorItemModel, isSelected: Boolean): ItemMeta
}
