/*
 * Adapts SelectionCollectionWrapper to the list component's Wrapper contract through a Page, which
 * holds a filter, a growing item count and an observer. Each refresh reloads the list from its
 * start up to Page.size and resets the observer with the whole result. Moving forward therefore
 * enlarges size and reloads instead of appending. Moving back does nothing.
 */
package ru.gardetra.sbis.design_selection.domain.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Коллекции списка выбора для компонента списка поверх [collectionWrapper]: список грузится
 * с начала, каждая следующая страница добавляет к нему [SelectionPageSizeHelper.pageSize] элементов.
 */
class SelectionListWrapper(
    private val collectionWrapper: SelectionCollectionWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>,
    private val pageSizeHelper: SelectionPageSizeHelper
) : Wrapper<SelectionListWrapper.Page, ObserverCallback<IndexedValue<SelectionItem>, SelectionItem>, Any, Int, IndexedValue<SelectionItem>, SelectionItem> {

    /** Загруженная часть списка по фильтру [filter]: первые [size] элементов. */
    class Page(val filter: Any, var size: Int) {
        internal var observer: ObserverCallback<IndexedValue<SelectionItem>, SelectionItem>? = null
    }

    /**
     * The anchor becomes the page's starting item count.
     */
    override fun createCollection(filter: Any, anchor: Int) = Page(filter, anchor)

    /**
     * The callback itself serves as the observer; setObserver attaches it to a page.
     */
    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<SelectionItem>, SelectionItem>) = observer

    /**
     * Throws IllegalStateException, so this list must always be given a filter.
     */
    override fun createEmptyFilter(): Any =
        error("Фильтр списка выбора задаёт SelectionListComponent")

    /**
     * Both arguments are ignored. The count comes from the page size helper, for example 20 when
     * the item height is not positive.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Int = pageSizeHelper.pageSize

    override fun dispose(collection: Page) {
        // After this, a refresh of the page still loads items but reports them to no one.
        collection.observer = null
    }

    override fun getIndex(itemWithIndex: IndexedValue<SelectionItem>): Long = itemWithIndex.index.toLong()

    override fun getItem(itemWithIndex: IndexedValue<SelectionItem>): SelectionItem = itemWithIndex.value

    /**
     * The pageSize argument is ignored. For example, a page of 40 with a helper size of 20 becomes
     * 60 and is reloaded from the start.
     */
    override fun goNext(collection: Page, pageSize: Long) {
        collection.size += pageSizeHelper.pageSize
        refresh(collection)
    }

    override fun goPrev(collection: Page, pageSize: Long) = Unit

    /**
     * Always true, because each refresh delivers the list from its first item.
     */
    override fun isZeroPage(items: List<SelectionItem?>): Boolean = true

    override fun refresh(collection: Page) {
        // A null anchor starts at the beginning, and the size covers every loaded item, not just
        // one page.
        val source = collectionWrapper.createCollection(
            collection.filter,
            collectionWrapper.createPagination(null, collection.size)
        )
        // Items are loaded before the observer check, so a page without an observer still queries
        // the source.
        val items = collectionWrapper.loadItems(source).map(collectionWrapper::map)
        val observer = collection.observer ?: return
        observer.onReset(items)
        // An empty result shows the no-data stub in place; any other result removes the stub.
        if (items.isEmpty()) observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE) else observer.onRemoveStub()
    }

    override fun setObserver(observer: ObserverCallback<IndexedValue<SelectionItem>, SelectionItem>, toCollection: Page) {
        // Refresh reports nothing until an observer is attached here.
        toCollection.observer = observer
    }
}
