/*
 * Stand-in for the native Disk controller's collection observer (a generated JNI callback of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.disk.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель коллекции Диска.
 */
interface CollectionObserverOfDiskViewModel {
    fun onAdd(param: ArrayList<ItemWithIndexOfDiskViewModel>)
    fun onAddStub(stubType: StubType, position: ViewPosition)
    fun onAddThrobber(position: ViewPosition)
    fun onBeginUpdate()
    fun onEndUpdate()
    fun onMove(param: ArrayList<IndexPair>)
    fun onRemove(index: ArrayList<Long>)
    fun onRemoveStub()
    fun onRemoveThrobber()
    fun onReplace(param: ArrayList<ItemWithIndexOfDiskViewModel>)
    fun onReset(items: ArrayList<DiskViewModel>)
}
