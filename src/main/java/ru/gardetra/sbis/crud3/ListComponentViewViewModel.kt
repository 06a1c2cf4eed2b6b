/*
 * Turns a paged collection reached through a Wrapper into LiveData of list cells.
 * createListComponentViewViewModel returns the WrapperListViewModel stored under a string key,
 * creating it only once. setFilter opens a collection with a forward anchor of PAGE_SIZE items and
 * attaches an observer. Its callback applies each add, move, replace, remove or reset to a
 * CollectionViewModel, after which publish rebuilds every cell, while stub events set a separate
 * text. loadNext and loadPrevious do nothing until setFilter has opened a collection, and reload
 * opens one itself; close releases it on the next setFilter or when the owner's store clears the
 * view model.
 */
package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Вью-модель компонента списка: держит коллекцию обёртки [root], переводит её события
 * в ячейки через [mapper] и отдаёт их списку.
 *
 * @param ITEM ячейка списка с секцией
 * @param FILTER фильтр коллекции
 * @param DATA элемент данных коллекции
 */
abstract class ListComponentViewViewModel<ITEM, FILTER, DATA> : ViewModel() {

    /** Прокручивать ли список к первой ячейке при полной замене данных. */
    var needScrollToFirstOnReset: Boolean = true

    /** Ячейки списка. */
    abstract val items: LiveData<List<ITEM>>

    /** Текст заглушки, null — заглушки нет. */
    abstract val stub: LiveData<String?>

    /** Элементы данных, показанные в списке. */
    abstract val data: List<DATA>

    /** Открывает коллекцию по фильтру [filter] (null — пустой фильтр) и загружает первую страницу. */
    abstract fun setFilter(filter: FILTER?)

    /** Загружает следующую страницу. */
    abstract fun loadNext()

    /** Загружает предыдущую страницу. */
    abstract fun loadPrevious()

    /** Перезагружает данные коллекции. */
    abstract fun reload()
}

/** Размер страницы списка по умолчанию. */
private const val PAGE_SIZE = 30L

/**
 * Вью-модель компонента списка из хранилища владельца: одна на ключ [reloadDataKey].
 *
 * @param root обёртка над коллекцией
 * @param mapper создаёт ячейки из данных
 * @param viewContentFactory тексты заглушек
 */
fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, DATA, ITEM> androidx.lifecycle.ViewModelStoreOwner.createListComponentViewViewModel(
    root: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, DATA>>,
    mapper: Lazy<ItemInSectionMapper<DATA, ITEM>>,
    viewContentFactory: Lazy<StubContentFactory>,
    reloadDataKey: String,
): ListComponentViewViewModel<ItemWithSection<ITEM>, FILTER, DATA> {
    // ViewModelProvider calls this only when nothing is stored under reloadDataKey. A later call
    // with the same key returns the stored instance and ignores the root, mapper and factory
    // passed that time.
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WrapperListViewModel(root, mapper, viewContentFactory) as T
    }
    @Suppress("UNCHECKED_CAST")
    return androidx.lifecycle.ViewModelProvider(this, factory)[reloadDataKey, WrapperListViewModel::class.java]
        as ListComponentViewViewModel<ItemWithSection<ITEM>, FILTER, DATA>
}

/**
 * Вью-модель списка над коллекцией [Wrapper].
 */
private class WrapperListViewModel<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, DATA, ITEM>(
    root: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, DATA>>,
    mapper: Lazy<ItemInSectionMapper<DATA, ITEM>>,
    viewContentFactory: Lazy<StubContentFactory>
) : ListComponentViewViewModel<ItemWithSection<ITEM>, FILTER, DATA>() {

    /**
     * These delegate to the Lazy arguments, so the wrapper, mapper and stub factory are resolved
     * on first use, not when the view model is built.
     */
    private val wrapper by root
    private val itemMapper by mapper
    private val stubFactory by viewContentFactory

    private val dataList = CollectionViewModel<FILTER, DATA>()
    private val mutableItems = MutableLiveData<List<ItemWithSection<ITEM>>>(emptyList())
    private val mutableStub = MutableLiveData<String?>(null)
    private var collection: COLLECTION? = null
    private var observer: OBSERVER? = null

    override val items: LiveData<List<ItemWithSection<ITEM>>> = mutableItems
    override val stub: LiveData<String?> = mutableStub
    override val data: List<DATA> get() = dataList.items

    /**
     * Data events go through publish, throbber events are ignored, and the stub position is not
     * used.
     */
    private val callback = object : ObserverCallback<ITEM_WITH_INDEX, DATA> {
        override fun onAdd(items: List<ITEM_WITH_INDEX>) = publish { dataList.add(items.map(::indexed)) }
        override fun onAddStub(stubType: StubType, position: ViewPosition) = mutableStub.postValue(stubFactory.create(stubType))
        override fun onAddThrobber(position: ViewPosition) = Unit
        override fun onMove(indexPairs: List<IndexPair>) =
            publish { dataList.move(indexPairs.map { it.firstIndex to it.secondIndex }) }
        // For indexes [1, 3, 1] on [a, b, c, d], dataList drops the duplicate, then removes index
        // 3 and then index 1, leaving [a, c].
        override fun onRemove(indexes: List<Long>) = publish { dataList.remove(indexes) }
        override fun onRemoveStub() = mutableStub.postValue(null)
        override fun onRemoveThrobber() = Unit
        override fun onReplace(items: List<ITEM_WITH_INDEX>) = publish { dataList.replace(items.map(::indexed)) }
        override fun onReset(items: List<DATA>) = publish { dataList.reset(items) }
    }

    /**
     * Splits a wrapper item into its position, narrowed to Int, and its data, which is the pair
     * form that CollectionViewModel.add and replace take.
     */
    private fun indexed(itemWithIndex: ITEM_WITH_INDEX) =
        IndexedValue(wrapper.getIndex(itemWithIndex).toInt(), wrapper.getItem(itemWithIndex))

    /**
     * Applies the change and then remaps the whole list, so each data event costs one map and one
     * mapSection call per item, for example 30 of each for a page of 30. postValue accepts events
     * off the main thread, but values posted before the main thread runs collapse to the last one.
     */
    private fun publish(change: () -> Unit) {
        change()
        mutableItems.postValue(dataList.items.map { toItem(it) })
    }

    private fun toItem(item: DATA): ItemWithSection<ITEM> =
        ItemWithSection(itemMapper.map(item) { }, itemMapper.mapSection(item))

    /**
     * close runs first, so the previous observer is cancelled and its collection disposed before
     * the new ones replace them. The filter is stored so that reload can reopen with it, and a
     * null filter becomes the wrapper's empty filter. requireNotNull throws
     * IllegalArgumentException when no anchor is returned.
     */
    override fun setFilter(filter: FILTER?) {
        close()
        dataList.filter = filter
        val newCollection = wrapper.createCollection(filter ?: wrapper.createEmptyFilter(), requireNotNull(wrapper.createPaginationAnchor(PAGE_SIZE, DirectionType.FORWARD)))
        val newObserver = wrapper.createCollectionObserver(callback)
        collection = newCollection
        observer = newObserver
        // The observer is attached before refresh, so its callback is in place when loading
        // starts.
        wrapper.setObserver(newObserver, newCollection)
        wrapper.refresh(newCollection)
    }

    override fun loadNext() {
        collection?.let { wrapper.goNext(it, PAGE_SIZE) }
    }

    override fun loadPrevious() {
        collection?.let { wrapper.goPrev(it, PAGE_SIZE) }
    }

    /**
     * With no open collection, as before the first setFilter or after close, this reopens through
     * setFilter with the last stored filter.
     */
    override fun reload() {
        collection?.let { wrapper.refresh(it) } ?: setFilter(dataList.filter)
    }

    /**
     * Cancels the observer before disposing the collection; once both fields are null, a repeated
     * call skips the wrapper entirely.
     */
    private fun close() {
        observer?.let { wrapper.cancel(it) }
        collection?.let { wrapper.dispose(it) }
        observer = null
        collection = null
    }

    override fun onCleared() = close()
}
