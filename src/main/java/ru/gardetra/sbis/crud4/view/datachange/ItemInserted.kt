package ru.gardetra.sbis.crud4.view.datachange

/**
 * Элементы вставлены.
 * @property indexItemList пары (позиция, вставленный элемент) в порядке вставки.
 */
data class ItemInserted<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
