/*
 * Receives changes to a slider collection: items added, replaced, moved, removed or reset, plus
 * events that show and hide stubs and throbbers. Adds and replaces carry Int indices, while moves
 * and removals carry Long ones.
 */
package ru.gardetra.sbis.viewer.decl.slider.source

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Наблюдатель изменений коллекции слайдера вьювера.
 */
interface ViewerSliderCollectionObserver {
    fun onAdd(items: List<IndexedValue<ViewerArgs>>)
    fun onAddStub(stubType: ViewerSliderStubType, position: ViewerSliderViewPosition)
    fun onAddThrobber(position: ViewerSliderViewPosition)
    fun onMove(indexPairs: List<Pair<Long, Long>>)
    fun onRemove(indexes: List<Long>)
    fun onRemoveStub()
    fun onRemoveThrobber()
    fun onReplace(items: List<IndexedValue<ViewerArgs>>)
    fun onReset(items: List<ViewerArgs>)
}
