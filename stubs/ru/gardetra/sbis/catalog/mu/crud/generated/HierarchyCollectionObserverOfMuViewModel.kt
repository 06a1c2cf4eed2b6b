/*
 * Stand-in for the platform catalog library's unit classifier collection observer (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель иерархической коллекции классификатора единиц.
 */
abstract class HierarchyCollectionObserverOfMuViewModel {
    abstract fun onAdd(param: ArrayList<ItemWithIndexOfDecoratedOfMuViewModel>)
    abstract fun onAddStub(stubType: StubType, position: ViewPosition, message: String?)
    abstract fun onAddThrobber(position: ViewPosition)
    abstract fun onBeginUpdate()
    abstract fun onEndUpdate(haveMore: DirectionStatus)
    abstract fun onMark(marked: Mark)
    abstract fun onMove(param: ArrayList<IndexPair>)
    abstract fun onPath(path: ArrayList<PathModelOfMuViewModelMapOfStringString>)
    abstract fun onRemove(index: ArrayList<Long>)
    abstract fun onRemoveStub()
    abstract fun onRemoveThrobber()
    abstract fun onReplace(param: ArrayList<ItemWithIndexOfDecoratedOfMuViewModel>)
    abstract fun onReset(items: ArrayList<DecoratedOfMuViewModel>)
    abstract fun onRestorePosition(pos: Long)
    abstract fun onSelect(selected: ArrayList<Selection>, counter: SelectionCounter)
}
