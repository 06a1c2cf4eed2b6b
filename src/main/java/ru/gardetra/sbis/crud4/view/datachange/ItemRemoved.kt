package ru.gardetra.sbis.crud4.view.datachange

/**
 * Элементы удалены.
 * @property indexes позиции удалённых элементов в списке до удаления.
 */
data class ItemRemoved<ITEM>(
    val indexes: List<Long>,
    override val allItems: List<ITEM>
) : DataChange<ITEM>()
