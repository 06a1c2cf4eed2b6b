package ru.gardetra.sbis.crud3

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Состояние коллекции для экрана: фильтр и текущий список элементов, изменяемый событиями коллекции
 * (сброс, вставка, замена, перемещение, удаление по позициям).
 */
class CollectionViewModel<FILTER, ITEM>(filter: FILTER? = null) {

    private val list = ArrayList<ITEM>()
    private val subject = BehaviorSubject.createDefault<List<ITEM>>(emptyList())

    /** Текущий фильтр коллекции. */
    var filter: FILTER? = filter

    /** Текущие элементы. */
    val items: List<ITEM> get() = subject.value.orEmpty()

    /** Элементы сейчас и после каждого изменения. */
    fun observeItems(): Observable<List<ITEM>> = subject

    /** Заменить все элементы. */
    fun reset(items: List<ITEM>) = change { clear(); addAll(items) }

    /** Вставить элементы на позиции, по порядку. */
    fun add(items: List<IndexedValue<ITEM>>) = change { items.forEach { add(it.index, it.value) } }

    /** Заменить элементы на позициях. */
    fun replace(items: List<IndexedValue<ITEM>>) = change { items.forEach { set(it.index, it.value) } }

    /** Переместить элементы (откуда, куда), по порядку. */
    fun move(indexPairs: List<Pair<Long, Long>>) =
        change { indexPairs.forEach { (from, to) -> add(to.toInt(), removeAt(from.toInt())) } }

    /** Удалить элементы; позиции отсчитываются от списка до удаления. */
    fun remove(indexes: List<Long>) = change { indexes.distinct().sortedDescending().forEach { removeAt(it.toInt()) } }

    @Synchronized
    private fun change(block: ArrayList<ITEM>.() -> Unit) {
        list.block()
        subject.onNext(ArrayList(list))
    }
}
