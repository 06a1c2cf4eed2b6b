package ru.gardetra.sbis.crud4.view.datachange

/**
 * Элементы перемещены.
 * @property indexPairs пары (откуда, куда) в порядке перемещения.
 */
data class ItemMoved<ITEM>(
    val indexPairs: List<Pair<Long, Long>>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
