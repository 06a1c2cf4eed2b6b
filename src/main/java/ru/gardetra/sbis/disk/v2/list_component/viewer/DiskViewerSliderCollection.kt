package ru.gardetra.sbis.disk.v2.list_component.viewer

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.generated.CollectionObserverOfDiskViewModel
import ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.generated.ItemWithIndexOfDiskViewModel
import ru.gardetra.sbis.disk.generated.PaginationOfAnchorVariant
import ru.gardetra.sbis.disk.v2.list_component.crud3.DiskCollectionModelMapper
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.logViewerCollection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация [ViewerSliderCollection], которая конвертирует данные из выбранной коллекции в данные для слайдера в вьюере.
 * Создание отложенное: [collection] создаётся при первом обращении к ней.
 */
class DiskViewerSliderCollection(
    private val collectionProvider: Lazy<DiskFilesCollectionProvider>,
    private val viewerArgsMapper: DiskViewerArgsMapper,
    private val listParams: DiskListParams,
    private val anchor: PaginationOfAnchorVariant
) : ViewerSliderCollection {

    /**
     * This reads DiskPlugin.diComponent at construction, so the plugin's DI component must be
     * ready before this class is created.
     */
    private val collectionModelMapper = DiskCollectionModelMapper(
        DiskPlugin.diComponent.attachmentModelMapperFactory.createNewAttachmentModelFromVMMapper()
    )

    /**
     * Коллекция файлов на Диске.
     * [anchor] определяет элемент, с которого загружаются данные,
     * [DiskListParams.buildControllerFilter] задаёт фильтр коллекции,
     * [collectionProvider] - поставщик коллекции.
     */
    private val collection: CollectionOfDiskViewModel by lazy {
        // The filter is always built for mobile, whatever listParams would give otherwise.
        val filter = listParams.buildControllerFilter(isMobile = true)
        log("create $filter, $anchor")
        // The provider itself is resolved only on the first access to the collection, together
        // with building the filter.
        collectionProvider.value.get(
            /* filters = */ filter,
            /* anchorVariant = */ anchor
        )
    }

    /**
     * Элементы коллекции по её позициям: true - страница слайдера, false - пропущенный элемент (не вложение).
     * По ним позиции коллекции переводятся в позиции слайдера и обратно.
     */
    private val pages = ArrayList<Boolean>()

    private fun log(message: String) {
        logViewerCollection("DiskViewerSliderCollection $message")
    }

    /** Позиция в слайдере элемента коллекции [index]: сколько страниц перед ним. */
    private fun sliderIndex(index: Long): Int = pages.subList(0, index.toInt()).count { it }

    /** Позиция в коллекции страницы слайдера [index]; за последней страницей - размер коллекции, перед первой - -1. */
    private fun collectionIndex(index: Long): Long =
        (pages.indices.filter { pages[it] } + pages.size).getOrElse(index.toInt()) { -1 }.toLong()

    /**
     * Конвертируем результат пагинации в индексированные аргументы вьювера, с позициями слайдера.
     * [inserted] - элементы вставлены в коллекцию, иначе заменили прежние на своих позициях.
     */
    private fun mapIndexedViewerArgsList(
        list: List<ItemWithIndexOfDiskViewModel>,
        inserted: Boolean
    ): List<IndexedValue<ViewerArgs>> = list
        .mapNotNull { indexedItem ->
            val args = mapViewerArgs(indexedItem.item)
            if (inserted) pages.add(indexedItem.index.toInt(), args != null)
            args?.let { IndexedValue(sliderIndex(indexedItem.index), it) }
        }

    /**
     * Конвертируем модель диска в аргументы для вьювера
     */
    private fun mapViewerArgs(diskViewModel: DiskViewModel): ViewerArgs? {
        val model = collectionModelMapper.invoke(diskViewModel)
        //элементы, не являющиеся вложениями, пропускаются
        if (model !is AttachmentModel) return null
        // Every converted item goes through the shared viewerArgsMapper, so all slider pages carry
        // the same services and event handler.
        return viewerArgsMapper.map(model)
    }

    /** @SelfDocumented */
    override fun dispose() {
        log("dispose")
        // Touching the lazy collection here creates it if nothing has used it yet, only to dispose
        // it at once.
        collection.dispose()
    }

    /** @SelfDocumented */
    override fun loadNext(anchorIndex: Long) {
        log("loadNext $anchorIndex")
        // после последнего элемента коллекции перед следующей страницей
        collection.next(collectionIndex(anchorIndex + 1) - 1)
    }

    /** @SelfDocumented */
    override fun loadPrevious(anchorIndex: Long) {
        log("loadPrevious $anchorIndex")
        // перед первым элементом коллекции после предыдущей страницы
        collection.prev(collectionIndex(anchorIndex - 1) + 1)
    }

    /** @SelfDocumented */
    override fun refresh() {
        log("refresh")
        collection.refresh()
    }

    /**
     * Подписываем на коллекцию наблюдателя, который конвертирует её события
     * в события для наблюдателя слайдера.
     */
    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        log("setObserver $observer")
        collection.setObserver(
            object : CollectionObserverOfDiskViewModel {
                override fun onAdd(param: ArrayList<ItemWithIndexOfDiskViewModel>) {
                    log("onAdd ${param.size}")
                    observer.onAdd(mapIndexedViewerArgsList(param, inserted = true))
                }

                override fun onAddStub(stubType: StubType, position: ViewPosition) {
                    log("onAddStub $stubType, $position")
                    observer.onAddStub(stubType.toSliderStubType(), position.toSliderViewPosition())
                }

                override fun onAddThrobber(position: ViewPosition) {
                    log("onAddThrobber $position")
                    observer.onAddThrobber(position.toSliderViewPosition())
                }

                // Batch begin and end are not passed to the slider observer. Each change event is
                // forwarded on its own.
                override fun onBeginUpdate() {
                }

                override fun onEndUpdate() {
                }

                override fun onMove(param: ArrayList<IndexPair>) {
                    log("onMove")
                    // Each IndexPair becomes a pair of first and second slider index, in the same order; a skipped
                    // item moves only in the collection.
                    observer.onMove(param.mapNotNull { pair ->
                        val from = sliderIndex(pair.firstIndex).toLong()
                        val isPage = pages.removeAt(pair.firstIndex.toInt())
                        pages.add(pair.secondIndex.toInt(), isPage)
                        if (isPage) from to sliderIndex(pair.secondIndex).toLong() else null
                    })
                }

                override fun onRemove(index: ArrayList<Long>) {
                    log("onRemove")
                    // Removal indices (collection numbering before the removal) become slider indices; skipped
                    // items were never pages.
                    val removed = index.distinct().sortedDescending()
                    observer.onRemove(removed.filter { pages[it.toInt()] }.map { sliderIndex(it).toLong() })
                    removed.forEach { pages.removeAt(it.toInt()) }
                }

                override fun onRemoveStub() {
                    log("onRemoveStub")
                    observer.onRemoveStub()
                }

                override fun onRemoveThrobber() {
                    log("onRemoveThrobber")
                    observer.onRemoveThrobber()
                }

                override fun onReplace(param: ArrayList<ItemWithIndexOfDiskViewModel>) {
                    log("onReplace")
                    observer.onReplace(mapIndexedViewerArgsList(param, inserted = false))
                }

                override fun onReset(items: ArrayList<DiskViewModel>) {
                    log("onReset ${items.size}")
                    // Non-attachment items are dropped here; [pages] keeps which items became pages, so the
                    // other events give slider positions too.
                    val args = items.map(::mapViewerArgs)
                    pages.clear()
                    args.mapTo(pages) { it != null }
                    observer.onReset(args.filterNotNull())
                }

                /**
                 * Конвертируем StubType в сущности UI.
                 */
                private fun StubType.toSliderStubType(): ViewerSliderStubType = when (this) {
                    StubType.NO_DATA_STUB -> ViewerSliderStubType.NO_DATA_STUB
                    StubType.BAD_FILTER_STUB -> ViewerSliderStubType.BAD_FILTER_STUB
                    StubType.NO_NETWORK_STUB -> ViewerSliderStubType.NO_NETWORK_STUB
                    StubType.SERVER_TROUBLE -> ViewerSliderStubType.SERVER_TROUBLE
                    // The slider has no separate not-found stub, so a missing entry is shown as a
                    // server trouble stub.
                    StubType.ENTRY_NOT_FOUND -> ViewerSliderStubType.SERVER_TROUBLE
                }

                /**
                 * Конвертируем [ViewPosition] в интерфейс для вью
                 */
                private fun ViewPosition.toSliderViewPosition(): ViewerSliderViewPosition = when (this) {
                    ViewPosition.IN_PLACE -> ViewerSliderViewPosition.IN_PLACE
                    ViewPosition.HEADER -> ViewerSliderViewPosition.HEADER
                }
            }
        )
    }
}
