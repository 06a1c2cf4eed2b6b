/*
 * Stand-in for the platform catalog library's unit classifier collection storage (a generated JNI type of a native
 * library that is not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Хранилище коллекций классификатора единиц: коллекция текущей папки и путь пройденных папок от корня.
 * Каждая смена папки или фильтра закрывает прежнюю коллекцию и создаёт новую.
 */
class CollectionStorageOfMuViewModelMuFilter(
    private val records: () -> List<MuViewModel>,
    private var filter: MuFilter,
    private val pagination: HierarchyPaginationOfMuViewModelPkAnchor
) {
    /** Пройденные папки от корня (null) до текущей. */
    private val folders = arrayListOf<MuViewModel?>(pagination.pagination.firstOrNull()?.folder)
    private var current = create(folders.last())
    private var pending: Pair<Int, HierarchyCollectionOfMuViewModel>? = null

    @Synchronized
    fun get(): HierarchyCollectionOfMuViewModel = current

    /** Войти в папку [view], показанную в папке [folder]. */
    @Synchronized
    fun next(view: TupleOfUuid, folder: TupleOfUuid?): HierarchyCollectionOfMuViewModel {
        val target = records().firstOrNull { it.key == view && it.nodeType == true } ?: return current
        if (folders.last()?.key != folder) {
            folders.indexOfLast { it?.key == folder }.takeIf { it >= 0 }?.let { trim(it) }
        }
        folders.add(target)
        return replace()
    }

    @Synchronized
    fun prev(): HierarchyCollectionOfMuViewModel? {
        if (folders.size <= 1) return null
        trim(folders.size - 2)
        return replace()
    }

    @Synchronized
    fun prev(folder: TupleOfUuid?): HierarchyCollectionOfMuViewModel? {
        val index = folders.indexOfLast { it?.key == folder }.takeIf { it >= 0 } ?: return null
        trim(index)
        return replace()
    }

    @Synchronized
    fun createPrev(folder: TupleOfUuid?): HierarchyCollectionOfMuViewModel? {
        val index = folders.indexOfLast { it?.key == folder }.takeIf { it >= 0 } ?: return null
        rollbackPrev()
        return create(folders[index]).also { pending = index to it }
    }

    @Synchronized
    fun commitPrev(): HierarchyCollectionOfMuViewModel? {
        val (index, collection) = pending ?: return null
        pending = null
        trim(index)
        current.dispose()
        current = collection
        return current
    }

    @Synchronized
    fun rollbackPrev() {
        pending?.second?.dispose()
        pending = null
    }

    /** Перейти в папку пути [path]: путь строится заново от корня. */
    @Synchronized
    fun move(path: PathModelOfMuViewModelMapOfStringString): HierarchyCollectionOfMuViewModel {
        val byKey = records().associateBy { it.key }
        val chain = ArrayList<MuViewModel?>()
        var folder: MuViewModel? = byKey[path.item.key] ?: path.item
        while (folder != null && chain.size <= byKey.size) {
            chain.add(0, folder)
            folder = folder.parent?.let { byKey[it] }
        }
        chain.add(0, null)
        folders.clear()
        folders.addAll(chain)
        return replace()
    }

    @Synchronized
    fun changeFilter(filter: MuFilter): HierarchyCollectionOfMuViewModel {
        this.filter = filter
        return replace()
    }

    @Synchronized
    fun dispose() {
        rollbackPrev()
        current.dispose()
    }

    private fun trim(lastIndex: Int) {
        while (folders.size > lastIndex + 1) folders.removeAt(folders.size - 1)
    }

    private fun replace(): HierarchyCollectionOfMuViewModel {
        rollbackPrev()
        current.dispose()
        current = create(folders.last())
        return current
    }

    private fun create(folder: MuViewModel?) =
        HierarchyCollectionOfMuViewModel(records, filter, folder, pagination.unitFor(folder))
}
