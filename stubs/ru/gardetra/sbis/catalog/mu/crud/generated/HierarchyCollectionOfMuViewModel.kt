/*
 * Stand-in for the platform catalog library's unit classifier collection (a generated JNI type of a native library
 * that is not part of this project). It pages through the records its provider holds in memory.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Коллекция одной папки классификатора единиц: отдаёт записи страницами и сообщает о них наблюдателю.
 * Без строки поиска показывает записи папки [folder] (папки первыми), со строкой поиска — все единицы,
 * у которых название, полное название или код содержат строку.
 *
 * @property filter фильтр коллекции
 * @property folder папка, null — корень
 */
class HierarchyCollectionOfMuViewModel(
    private val records: () -> List<MuViewModel>,
    val filter: MuFilter,
    val folder: MuViewModel?,
    private val pagination: PaginationOfPkAnchor?
) {
    private var observer: HierarchyCollectionObserverOfMuViewModel? = null
    private var rows: List<MuViewModel> = emptyList()
    private var from = 0
    private var to = 0
    private var stubShown = false

    /** Коллекция закрыта и больше ничего не сообщает. */
    var isDisposed = false
        private set

    /** Задать наблюдателя; null — отписать. */
    @Synchronized
    fun setObserver(observer: HierarchyCollectionObserverOfMuViewModel?) {
        this.observer = if (isDisposed) null else observer
    }

    /** Загрузить первую страницу заново: путь, весь список или заглушку. */
    @Synchronized
    fun refresh() {
        val observer = observer ?: return
        rows = select()
        val pageSize = (pagination?.pageSize ?: DEFAULT_PAGE_SIZE).toInt().coerceAtLeast(1)
        val anchorIndex = pagination?.anchor?.let { anchor -> rows.indexOfFirst { it.key == anchor.key } }
            ?.takeIf { it >= 0 } ?: 0
        when (pagination?.direction ?: DirectionType.FORWARD) {
            DirectionType.FORWARD -> { from = anchorIndex; to = minOf(rows.size, anchorIndex + pageSize) }
            DirectionType.BACKWARD -> { to = minOf(rows.size, anchorIndex + 1); from = maxOf(0, to - pageSize) }
            DirectionType.BOTHWAY -> {
                from = maxOf(0, anchorIndex - pageSize / 2)
                to = minOf(rows.size, from + pageSize)
            }
        }
        observer.onBeginUpdate()
        observer.onPath(path())
        observer.onReset(ArrayList(rows.subList(from, to).map { DecoratedOfMuViewModel(it) }))
        if (rows.isEmpty() && !stubShown) {
            val stub = if (filter.searchString.isBlank()) StubType.NO_DATA_STUB else StubType.BAD_FILTER_STUB
            observer.onAddStub(stub, ViewPosition.IN_PLACE, null)
            stubShown = true
        } else if (rows.isNotEmpty() && stubShown) {
            observer.onRemoveStub()
            stubShown = false
        }
        observer.onEndUpdate(haveMore())
    }

    /** Подгрузить до [count] записей после загруженных. */
    @Synchronized
    fun next(count: Long) {
        val observer = observer ?: return
        val newTo = minOf(rows.size, to + count.toInt())
        observer.onBeginUpdate()
        if (newTo > to) {
            val loaded = to - from
            val added = rows.subList(to, newTo).mapIndexed { i, row ->
                ItemWithIndexOfDecoratedOfMuViewModel((loaded + i).toLong(), DecoratedOfMuViewModel(row))
            }
            to = newTo
            observer.onAdd(ArrayList(added))
        }
        observer.onEndUpdate(haveMore())
    }

    /** Подгрузить до [count] записей перед загруженными. */
    @Synchronized
    fun prev(count: Long) {
        val observer = observer ?: return
        val newFrom = maxOf(0, from - count.toInt())
        observer.onBeginUpdate()
        if (newFrom < from) {
            val added = rows.subList(newFrom, from).mapIndexed { i, row ->
                ItemWithIndexOfDecoratedOfMuViewModel(i.toLong(), DecoratedOfMuViewModel(row))
            }
            from = newFrom
            observer.onAdd(ArrayList(added))
        }
        observer.onEndUpdate(haveMore())
    }

    /** Закрыть коллекцию: наблюдатель больше ничего не получит. */
    @Synchronized
    fun dispose() {
        isDisposed = true
        observer = null
    }

    private fun haveMore() = DirectionStatus(backward = from > 0, forward = to < rows.size)

    private fun select(): List<MuViewModel> {
        val all = records()
        val search = filter.searchString.trim()
        return if (search.isNotEmpty()) {
            all.filter { row ->
                row.nodeType != true &&
                    listOf(row.name, row.fullName, row.code).any { it?.contains(search, ignoreCase = true) == true }
            }
        } else {
            all.filter { it.parent == folder?.key }.sortedByDescending { it.nodeType == true }
        }
    }

    private fun path(): ArrayList<PathModelOfMuViewModelMapOfStringString> {
        val byKey = records().associateBy { it.key }
        val chain = ArrayList<PathModelOfMuViewModelMapOfStringString>()
        var current = folder
        while (current != null && chain.size <= byKey.size) {
            chain.add(0, PathModelOfMuViewModelMapOfStringString(current))
            current = current.parent?.let { byKey[it] }
        }
        return chain
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 75L
    }
}
