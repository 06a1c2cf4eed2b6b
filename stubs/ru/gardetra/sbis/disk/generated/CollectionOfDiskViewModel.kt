/*
 * Stand-in for the native Disk controller's paged collection (a generated JNI type of a native library that is not
 * part of this project). It pages through the items it was given: refresh resets to the first page, next/prev add the
 * page after/before an anchor index, an empty result shows the no-data stub.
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

    /** Освобождена ли коллекция. */
    var isDisposed: Boolean = false
        private set

    fun setObserver(observer: CollectionObserverOfDiskViewModel?) {
        this.observer = observer
    }

    fun refresh() {
        val start = anchor.anchorId?.let { id -> items.indexOfFirst { it.id == id }.coerceAtLeast(0) } ?: 0
        val page = items.drop(start).take(anchor.pageSize.toInt())
        observer?.run {
            onBeginUpdate()
            onReset(ArrayList(page))
            if (page.isEmpty()) onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
            onEndUpdate()
        }
    }

    fun next(anchorIndex: Long) {
        add((anchorIndex + 1 until (anchorIndex + 1 + anchor.pageSize).coerceAtMost(items.size.toLong())))
    }

    fun prev(anchorIndex: Long) {
        add(((anchorIndex - anchor.pageSize).coerceAtLeast(0) until anchorIndex))
    }

    fun dispose() {
        observer = null
        isDisposed = true
    }

    private fun add(range: LongRange) {
        val page = range.map { ItemWithIndexOfDiskViewModel(it, items[it.toInt()]) }
        if (page.isNotEmpty()) observer?.onAdd(ArrayList(page))
    }
}
