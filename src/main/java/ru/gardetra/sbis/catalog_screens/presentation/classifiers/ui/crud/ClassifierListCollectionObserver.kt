/*
 * Forwards the events of a hierarchical classifier collection to an ObserverCallback until it is
 * disposed. Each handler passes its arguments through unchanged via a safe call on the nullable
 * callback. Once dispose clears the callback, all later events are dropped silently.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud

import java.util.ArrayList

import ru.gardetra.sbis.catalog.mu.crud.generated.DecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.HierarchyCollectionObserverOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.ItemWithIndexOfDecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.PathModelOfMuViewModelMapOfStringString
import ru.gardetra.sbis.crud4.data.DisposableObserver
import ru.gardetra.sbis.crud4.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель списка классификаторов, перенаправляющий события коллекции в [callback].
 *
 * @property callback коллбек, в который передаются события коллекции
 */
internal class ClassifierListCollectionObserver(
    private var callback: ObserverCallback<
            ItemWithIndexOfDecoratedOfMuViewModel,
            DecoratedOfMuViewModel,
            PathModelOfMuViewModelMapOfStringString>?
) : HierarchyCollectionObserverOfMuViewModel(), DisposableObserver {
    /**
     * Clearing the reference releases the callback and whatever it holds. The callback is set only
     * in the constructor, so nothing can reattach one and the observer stays inert after dispose.
     */
    override fun dispose() {
        callback = null
    }

    /**
     * The same ArrayList instance received from the collection is passed on without copying, so
     * the callback shares it with the caller.
     */
    override fun onAdd(param: ArrayList<ItemWithIndexOfDecoratedOfMuViewModel>) {
        callback?.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition, message: String?) {
        callback?.onAddStub(stubType, position, message)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback?.onAddThrobber(position)
    }

    /**
     * Begin-update is the only event not forwarded, so the callback learns about update boundaries
     * only through onEndUpdate.
     */
    override fun onBeginUpdate() {

    }

    /**
     * The DirectionStatus is passed through as is, and this observer does not read or interpret
     * it.
     */
    override fun onEndUpdate(haveMore: DirectionStatus) {
        callback?.onEndUpdate(haveMore)
    }

    override fun onMark(marked: Mark) {
        callback?.onMark(marked)
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback?.onMove(param)
    }

    override fun onPath(path: ArrayList<PathModelOfMuViewModelMapOfStringString>) {
        callback?.onPath(path)
    }

    /**
     * Removed positions arrive as Long indices and are forwarded without conversion to Int, so the
     * callback must handle Long values.
     */
    override fun onRemove(index: ArrayList<Long>) {
        callback?.onRemove(index)
    }

    override fun onRemoveStub() {
        callback?.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback?.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndexOfDecoratedOfMuViewModel>) {
        callback?.onReplace(param)
    }

    override fun onReset(items: ArrayList<DecoratedOfMuViewModel>) {
        callback?.onReset(items)
    }

    override fun onRestorePosition(pos: Long) {
        callback?.onRestorePosition(pos)
    }

    override fun onSelect(selected: ArrayList<Selection>, counter: SelectionCounter) {
        callback?.onSelect(selected, counter)
    }

}
