package ru.obnera.chips_menu.chips_menu.domain.command

import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.ChipsMenuAnchor
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.evlaria.clients.common.generated.CollectionOfChipsMenuItem
import ru.evlaria.clients.common.generated.ItemWithIndexOfChipsMenuItem
import ru.evlaria.clients.common.generated.PaginationOfChipsMenuAnchor
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * This adapts ChipsMenuCP to ChipsMenuWrapper. It tracks only the most recently created observer,
 * and only weakly, so it never keeps that observer alive.
 */
internal class ChipsMenuCommandWrapperImpl(
    private val provider: DependencyProvider<ChipsMenuCP>,
    private val filter: ChipsMenuFilter,
    private val mapper: (ChipsMenuItem) -> ChipsMenuDataItem<Any>,
    private val indexedMapper: (ItemWithIndexOfChipsMenuItem) -> IndexedValue<ChipsMenuDataItem<Any>>,
    private val events: Subject<EventType>? = null,
    private val withThrobber: Boolean = true
) : ChipsMenuWrapper {

    /**
     * Ссылка на наблюдателя, зрящего за данными главного меню.
     */
    private var observerReference: WeakReference<ChipsMenuCollectionObserver>? = null

    /**
     * Отменяет наблюдателя, используя реализацию по умолчанию.
     * @param observer наблюдатель, для которого выполняется отмена.
     */
    override fun cancel(observer: ChipsMenuCollectionObserver) {
        super.cancel(observer)
    }

    /**
     * Создание коллекции данных главного меню.
     * @param filter фильтр меню чипсов
     * @param anchor для пагинации
     * @return коллекция чипсов
     */
    override fun createCollection(filter: ChipsMenuFilter, anchor: PaginationOfChipsMenuAnchor): CollectionOfChipsMenuItem {
        // Clearing the previous observer's callback first stops events from the old collection
        // from reaching the list once a new collection exists. If the observer was already
        // collected, nothing happens.
        observerReference?.get()?.callback = null
        // The built query must be the generated ChipsMenuFilter type. Any other type throws
        // ClassCastException here.
        val filterArgs = filter.queryBuilder().build() as ru.evlaria.clients.common.generated.ChipsMenuFilter
        // When the filter names an anchor item, the given anchor is changed in place. Its
        // direction becomes BOTHWAY, whatever direction it was created with, so loading spreads
        // both ways around that item.
        filter.anchorId?.let { anchor.setAnchor(ChipsMenuAnchor(it)); anchor.setDirection(DirectionType.BOTHWAY) }
        // The provider is asked for the controller on every call, not cached.
        return provider.get().get(filterArgs, anchor)
    }

    /**
     * Создает наблюдателя, следящего за данными главного меню.
     * @param observer обработчик событий
     */
    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>): ChipsMenuCollectionObserver {
        val result = ChipsMenuCollectionObserver(
            observer,
            mapper,
            indexedMapper,
            events,
            withThrobber
        )
        // This replaces any earlier reference. createCollection and dispose then reach only this
        // observer, and older ones keep their callbacks.
        observerReference = WeakReference(result)
        return result
    }

    /**
     * Возвращает фильтр, переданный при создании.
     * @return фильтр.
     */
    override fun createEmptyFilter(): ChipsMenuFilter = filter

    /**
     * Создает экземпляр анкора для пейджинга.
     *
     * @param itemsOnPage объектов на страницу
     * @param directionType тип пейджинга
     * @return созданный анкор
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): PaginationOfChipsMenuAnchor =
        PaginationOfChipsMenuAnchor(null, directionType, itemsOnPage)

    /**
     * Диспоузит заданную коллекцию чипсов, очищая данные наблюдателя
     * @param collection коллекция, которая будет диспоузиться
     */
    override fun dispose(collection: CollectionOfChipsMenuItem) {
        // The callback is cleared before disposing, so events fired during or after disposal are
        // dropped rather than delivered to the list.
        observerReference?.get()?.callback = null
        collection.dispose()
    }

    /**
     * Возвращает индекс чипсов.
     * @param itemWithIndex чипсы, индекс которых определяется
     */
    override fun getIndex(itemWithIndex: IndexedValue<ChipsMenuDataItem<Any>>): Long = itemWithIndex.index.toLong()

    /**
     * Возвращает чипсы.
     * @param itemWithIndex чипсы, полученные из пары (индекс, чипсы)
     */
    override fun getItem(itemWithIndex: IndexedValue<ChipsMenuDataItem<Any>>) = itemWithIndex.value

    /**
     * Переходит на следующую страницу коллекции.
     * @param collection коллекция чипсов
     * @param pageSize длина страницы.
     */
    override fun goNext(collection: CollectionOfChipsMenuItem, pageSize: Long) = collection.next(pageSize)

    /**
     * Переходит на предыдущую страницу коллекции.
     * @param collection коллекция чипсов
     * @param pageSize длина страницы
     */
    override fun goPrev(collection: CollectionOfChipsMenuItem, pageSize: Long) = collection.prev(pageSize)

    /** Проверка на нулевую страницу пейджинга. */
    override fun isZeroPage(items: List<ChipsMenuDataItem<Any>?>): Boolean = items.firstOrNull()?.isTopItem() ?: false

    /**
     * Обновляет коллекцию чипсов.
     *
     * @param collection обновляемая коллекция чипсов
     */
    override fun refresh(collection: CollectionOfChipsMenuItem) = collection.refresh()

    /**
     * Передает коллекции указанного наблюдателя.
     * @param observer наблюдатель, который будет передан коллекции
     * @param toCollection коллекция, в которую будет передан наблюдатель
     */
    override fun setObserver(observer: ChipsMenuCollectionObserver, toCollection: CollectionOfChipsMenuItem) {
        toCollection.setObserver(observer)
    }

}
