/*
 * Adapts a ViewerSliderCollection to the slider. As the collection's observer, it forwards each
 * list change to collectionVM, whose items observeItems exposes, and it records stub changes for
 * the screen to read. init registers the observer and calls refresh at once, so a collection that
 * reports synchronously fills collectionVM during construction. Pages, load anchors and the
 * thumbnail config are all derived from collectionVM.items; throbber events are only logged.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.logViewerCollection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Слайдер по коллекции: события коллекции меняют список в [collectionVM], страница открывается
 * первым вьювером из [viewerFacades], который умеет показать её файл.
 */
class CollectionSliderManager(
    private val viewerFacades: List<ViewerFacade>,
    private val stubFactory: StubThumbnailParamsFactory,
    private val thumbnailListDisplayArgs: ThumbnailListDisplayArgs,
    private val thumbnailListConfigFactory: ThumbnailListConfigFactory,
    private val source: ViewerArgsSource.Collection,
    private val collectionVM: CollectionViewModel<Unit, ViewerArgs>
) : BaseSliderManager(), ViewerSliderCollectionObserver {

    /**
     * Set by onAddStub and cleared by onRemoveStub; changing it notifies nobody.
     */
    override var stub: StubViewContent? = null
        private set

    init {
        // The observer must be set before refresh; otherwise a collection such as
        // ListViewerSliderCollection has no one to report the first list to.
        source.collection.setObserver(this)
        source.collection.refresh()
    }

    override fun observeItems(): Observable<List<ViewerArgs>> = collectionVM.observeItems()

    override fun createViewer(position: Int): Fragment? {
        // Out-of-range positions, including any position on an empty list, give null.
        val args = collectionVM.items.getOrNull(position) ?: return null
        // Facades are tried in list order; the first one whose canShow accepts the args creates
        // the page, and if none does the result is null.
        return viewerFacades.firstOrNull { it.canShow(args) }?.createViewerFragment(args)
    }

    /**
     * Example: with display args enabled and minItemsCount 2, one file hides the strip and two
     * files show it.
     */
    override fun getThumbnailListConfig() =
        thumbnailListConfigFactory.create(thumbnailListDisplayArgs, collectionVM.items.size)

    /**
     * The last loaded index is the anchor; on an empty list it is -1.
     */
    override fun loadNext() = source.collection.loadNext(collectionVM.items.lastIndex.toLong())

    /**
     * Index 0 is the first loaded file, so it anchors loading backwards.
     */
    override fun loadPrevious() = source.collection.loadPrevious(0)

    override fun dispose() = source.collection.dispose()

    override fun onReset(items: List<ViewerArgs>) = collectionVM.reset(items)

    override fun onAdd(items: List<IndexedValue<ViewerArgs>>) = collectionVM.add(items)

    override fun onReplace(items: List<IndexedValue<ViewerArgs>>) = collectionVM.replace(items)

    override fun onMove(indexPairs: List<Pair<Long, Long>>) = collectionVM.move(indexPairs)

    override fun onRemove(indexes: List<Long>) = collectionVM.remove(indexes)

    /**
     * The position is only logged; the stub content is built from its type alone.
     */
    override fun onAddStub(stubType: ViewerSliderStubType, position: ViewerSliderViewPosition) {
        logViewerCollection("stub $stubType at $position")
        stub = stubFactory.create(stubType)
    }

    override fun onRemoveStub() {
        stub = null
    }

    override fun onAddThrobber(position: ViewerSliderViewPosition) = logViewerCollection("throbber at $position")

    override fun onRemoveThrobber() = logViewerCollection("throbber removed")
}
