package ru.gardetra.sbis.crud4.view.datachange

/**
 * Элементы изменены.
 * @property indexItemList пары (позиция, новый элемент).
 */
data class ItemChanged<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
