// Stand-in for the platform controller library's chips menu collection (native, outside this project): a paged
// window over the items of one folder, reporting each change to its observer as the platform's collections do.
package ru.evlaria.clients.common.generated

import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Коллекция элементов меню чипсов с пагинацией.
 */
class CollectionOfChipsMenuItem(
    private val source: List<ChipsMenuItem>,
    private val pagination: PaginationOfChipsMenuAnchor
) {
    private var observer: CollectionObserverOfChipsMenuItem? = null
    private var from = 0
    private var to = 0
    private var disposed = false

    fun setObserver(observer: CollectionObserverOfChipsMenuItem?) {
        this.observer = observer
    }

    /** Загрузить первую страницу от якоря и сообщить её целиком. */
    fun refresh() {
        val observer = observer.takeUnless { disposed } ?: return
        val page = pagination.itemsOnPage.toInt()
        val anchorIndex = pagination.getAnchor()?.let { anchor -> source.indexOfFirst { it.id == anchor.id } } ?: -1
        from = when {
            anchorIndex < 0 -> 0
            pagination.getDirection() == DirectionType.BOTHWAY -> maxOf(0, anchorIndex - page / 2)
            pagination.getDirection() == DirectionType.BACKWARD -> maxOf(0, anchorIndex - page + 1)
            else -> anchorIndex
        }
        to = minOf(source.size, from + page)
        observer.onBeginUpdate()
        observer.onReset(ArrayList(source.subList(from, to)))
        if (source.isEmpty()) observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
        if (to < source.size) observer.onAddThrobber(ViewPosition.IN_PLACE)
        observer.onEndUpdate()
    }

    /** Догрузить [pageSize] элементов в конец. */
    fun next(pageSize: Long) {
        val observer = observer.takeUnless { disposed } ?: return
        val end = minOf(source.size, to + pageSize.toInt())
        if (end == to) return
        val loaded = to - from
        observer.onBeginUpdate()
        observer.onAdd(ArrayList((to until end).map { ItemWithIndexOfChipsMenuItem((loaded + it - to).toLong(), source[it]) }))
        to = end
        if (to == source.size) observer.onRemoveThrobber()
        observer.onEndUpdate()
    }

    /** Догрузить [pageSize] элементов в начало. */
    fun prev(pageSize: Long) {
        val observer = observer.takeUnless { disposed } ?: return
        val start = maxOf(0, from - pageSize.toInt())
        if (start == from) return
        observer.onBeginUpdate()
        observer.onAdd(ArrayList((start until from).map { ItemWithIndexOfChipsMenuItem((it - start).toLong(), source[it]) }))
        from = start
        observer.onEndUpdate()
    }

    /** Закрыть коллекцию: события больше не приходят. */
    fun dispose() {
        disposed = true
        observer = null
    }
}
