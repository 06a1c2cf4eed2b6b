package ru.gardetra.sbis.crud4.view.datachange

/**
 * Событие изменения списка.
 * @property allItems состояние всего списка после изменения.
 */
sealed class DataChange<ITEM> {
    abstract val allItems: List<ITEM>
}
