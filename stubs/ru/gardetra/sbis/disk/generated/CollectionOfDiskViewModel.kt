/*
 * Stand-in for the native Disk controller's paged collection (a generated JNI type of a native library that is not
 * part of this project). It pages through the items it was given: refresh resets to the page that starts at the
 * anchor item, next/prev add the page after/before an index of the items shown, an empty result shows the no-data stub
 * and a missing anchor item the not-found stub.
 */
package ru.gardetra.sbis.disk.generated

import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Коллекция элементов Диска с постраничной загрузкой.
 */
class CollectionOfDiskViewModel(
    private val items: List<DiskViewModel>,
    private val anchor: PaginationOfAnchorVariant
) {
    private var observer: CollectionObserverOfDiskViewModel? = null

    /** Позиция в [items] первого показанного элемента. */
    private var offset = 0

    /** Освобождена ли коллекция. */
    var isDisposed: Boolean = false
        private set

    fun setObserver(observer: CollectionObserverOfDiskViewModel?) {
        this.observer = observer
    }

    fun refresh() {
        offset = anchor.anchorId?.let { id -> items.indexOfFirst { it.id == id } } ?: 0
        val page = if (offset < 0) emptyList() else items.subList(offset, (offset + anchor.pageSize.toInt()).coerceAtMost(items.size))
        observer?.run {
            onBeginUpdate()
            onReset(ArrayList(page))
            // Якорного элемента в коллекции нет (его удалили или перенесли) - заглушка «не найдено».
            if (offset < 0) onAddStub(StubType.ENTRY_NOT_FOUND, ViewPosition.IN_PLACE)
            else if (page.isEmpty()) onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
            onEndUpdate()
        }
    }

    /** Показать страницу после показанного элемента [anchorIndex]. */
    fun next(anchorIndex: Long) {
        val from = offset + anchorIndex.toInt() + 1
        val page = items.subList(from.coerceAtMost(items.size), (from + anchor.pageSize.toInt()).coerceAtMost(items.size))
        if (page.isEmpty()) return
        observer?.onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndexOfDiskViewModel(anchorIndex + 1 + i, item) }))
    }

    /** Показать страницу перед показанным элементом [anchorIndex]. */
    fun prev(anchorIndex: Long) {
        val to = offset + anchorIndex.toInt()
        val from = (to - anchor.pageSize.toInt()).coerceAtLeast(0)
        if (from >= to) return
        val page = items.subList(from, to)
        offset -= page.size
        observer?.onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndexOfDiskViewModel((anchorIndex + i), item) }))
    }

    fun dispose() {
        observer = null
        isDisposed = true
    }
}
