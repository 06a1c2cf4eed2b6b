// Stand-in for the platform controller library's chips menu collection observer (native, outside this project).
package ru.evlaria.clients.common.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель коллекции меню чипсов.
 */
abstract class CollectionObserverOfChipsMenuItem {
    abstract fun onBeginUpdate()
    abstract fun onEndUpdate()
    abstract fun onAdd(param: ArrayList<ItemWithIndexOfChipsMenuItem>)
    abstract fun onAddStub(stubType: StubType, position: ViewPosition)
    abstract fun onAddThrobber(position: ViewPosition)
    abstract fun onMove(param: ArrayList<IndexPair>)
    abstract fun onRemove(index: ArrayList<Long>)
    abstract fun onRemoveStub()
    abstract fun onRemoveThrobber()
    abstract fun onReplace(param: ArrayList<ItemWithIndexOfChipsMenuItem>)
    abstract fun onReset(items: ArrayList<ChipsMenuItem>)
}
