/*
 * Serves a fixed list of viewer args as a slider collection. refresh reports the whole list to the
 * observer, and an empty list also gets the no-data stub. Loading in either direction does
 * nothing. dispose only drops the observer, after which refresh reports nothing.
 */
package ru.gardetra.sbis.viewer.slider.source

import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Коллекция слайдера из готового списка файлов [items]: догружать нечего, пустой список - заглушка.
 */
class ListViewerSliderCollection(private val items: List<ViewerArgs>) : ViewerSliderCollection {

    private var observer: ViewerSliderCollectionObserver? = null

    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        this.observer = observer
    }

    override fun refresh() {
        val observer = observer ?: return
        // The stub is cleared before the reset, so a repeated refresh does not leave a stub over a
        // non-empty list.
        observer.onRemoveStub()
        observer.onReset(items)
        // The stub follows the reset, so an observer sees the empty list first and the stub after
        // it.
        if (items.isEmpty()) observer.onAddStub(ViewerSliderStubType.NO_DATA_STUB, ViewerSliderViewPosition.IN_PLACE)
    }

    override fun loadNext(anchorIndex: Long) = Unit

    override fun loadPrevious(anchorIndex: Long) = Unit

    override fun dispose() {
        observer = null
    }
}
