/*
 * A paged source of slider files: it loads next or previous around an anchor index, refreshes,
 * disposes and reports changes to the observer that was set.
 */
package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Источник страниц слайдера вьювера.
 */
interface ViewerSliderCollection {
    fun dispose()
    fun loadNext(anchorIndex: Long)
    fun loadPrevious(anchorIndex: Long)
    fun refresh()
    fun setObserver(observer: ViewerSliderCollectionObserver)
}
