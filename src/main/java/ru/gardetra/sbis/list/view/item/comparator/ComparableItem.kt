package ru.gardetra.sbis.list.view.item.comparator

/**
 * Элемент списка, который умеет сравниваться с другим для расчёта изменений.
 */
interface ComparableItem<T> {

    /** Это тот же элемент (та же сущность). */
    fun areTheSameItems(anotherItem: T): Boolean

    /** Содержимое элемента не изменилось. */
    fun hasTheSameContent(anotherItem: T): Boolean
}
