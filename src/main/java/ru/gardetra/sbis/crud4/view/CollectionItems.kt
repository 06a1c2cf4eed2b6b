package ru.gardetra.sbis.crud4.view

/**
 * Текущее состояние списка, к которому применяются события изменения.
 * Позиции событий отсчитываются от состояния после предыдущего события, поэтому события
 * применяются строго в порядке поступления. Методы синхронизированы, [allItems] отдаёт копию.
 */
class CollectionItems<ITEM>(items: List<ITEM> = emptyList()) {

    private val items = ArrayList(items)

    /** Копия всего списка. */
    val allItems: List<ITEM>
        @Synchronized get() = ArrayList(items)

    /** Заменить весь список. */
    @Synchronized
    fun reset(newItems: List<ITEM>) {
        items.clear()
        items.addAll(newItems)
    }

    /** Заменить элементы на позициях. */
    @Synchronized
    fun replace(indexItems: List<Pair<Long, ITEM>>) {
        indexItems.forEach { (index, item) -> items[index.toInt()] = item }
    }

    /** Вставить элементы на позиции, по порядку. */
    @Synchronized
    fun add(indexItems: List<Pair<Long, ITEM>>) {
        indexItems.forEach { (index, item) -> items.add(index.toInt(), item) }
    }

    /** Переместить элементы (откуда, куда), по порядку. */
    @Synchronized
    fun move(indexPairs: List<Pair<Long, Long>>) {
        indexPairs.forEach { (from, to) -> items.add(to.toInt(), items.removeAt(from.toInt())) }
    }

    /** Удалить элементы; позиции отсчитываются от списка до удаления. */
    @Synchronized
    fun remove(indexes: List<Long>) {
        indexes.distinct().sortedDescending().forEach { items.removeAt(it.toInt()) }
    }
}
