package ru.obnera.chips_menu.chips_menu.domain.command

import io.reactivex.subjects.Subject
import java.util.ArrayList
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.evlaria.clients.common.generated.CollectionObserverOfChipsMenuItem
import ru.evlaria.clients.common.generated.ItemWithIndexOfChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель, следящий за данными чипсов главного меню.
 *
 * @param callback коллбэк с обрабатываемыми событиями списка чипсов
 *
 * @param itemMapper объект для преобразования item'ов, полученных от среды СБИС, в item'ы типа [ChipsMenuDataItem]
 * @param indexedItemMapper объект для преобразования [ItemWithIndexOfChipsMenuItem], полученных от среды СБИС,
 * в пару (index, item) типа IndexedValue([ChipsMenuDataItem])
 *
 * @param events observer событий обновления списка и показа/скрытия стабов
 * @param withThrobber включить использование событий показа/скрытия крутилки пейджинга
 *
 * @suppress
 * */
internal class ChipsMenuCollectionObserver(
    var callback: ObserverCallback<IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>?,
    private val itemMapper: (ChipsMenuItem) -> ChipsMenuDataItem<Any>,
    private val indexedItemMapper: (ItemWithIndexOfChipsMenuItem) -> IndexedValue<ChipsMenuDataItem<Any>>,
    private val events: Subject<EventType>? = null,
    private val withThrobber: Boolean,
) : CollectionObserverOfChipsMenuItem() {

    /**
     * Обработчик события при старте обновления списка.
     */
    override fun onBeginUpdate() = Unit

    /**
     * Обработчик события при завершении обновления списка.
     */
    override fun onEndUpdate() {
        // END_UPDATE goes out only when an events subject was given; onBeginUpdate emits nothing,
        // so subscribers see only the end of each update.
        events?.onNext(EventType.END_UPDATE)
    }

    /**
     * Обработчик события добавления данных в список.
     *
     * @param param модифицируемая коллекция
     * @param param.item добавляемые чипсы
     * @param param.index позиция, начиная с которой происходит добавление чипсов
     */
    override fun onAdd(param: ArrayList<ItemWithIndexOfChipsMenuItem>) {
        // Each added item keeps the index it arrived with. While callback is null, the add is
        // dropped.
        callback?.onAdd(param.map { indexedItemMapper(it) })
    }

    /**
     * Обработчик события добавления стаба в список.
     *
     * @param stubType тип стаба
     * @param position позиция добавления стаба
     */
    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        // The callback handles the stub first, then ADD_STUB is emitted. The event is emitted even
        // when callback has been cleared.
        callback?.onAddStub(stubType, position)
        events?.onNext(EventType.ADD_STUB)
    }

    /**
     * Обработчик события добавления крутилки пейджинга списка.
     *
     * @param position позиция добавления крутилки пейджинга
     */
    override fun onAddThrobber(position: ViewPosition) {
        // With withThrobber off, throbber additions are dropped entirely, and no event is emitted
        // for them.
        if (withThrobber) callback?.onAddThrobber(position)
    }

    /**
     * Обработчик события перемещения элемента внутри списка.
     *
     * @param param модифицируемая коллекция
     * @param param.from индекс перемещаемого элемента
     * @param param.to индекс позиции назначения
     */
    override fun onMove(param: ArrayList<IndexPair>) {
        // Index pairs pass through unchanged because no item data needs mapping.
        callback?.onMove(param)
    }

    /**
     * Обработчик события удаления чипсов из списка.
     *
     * @param index индекс удаляемых чипсов в списке
     */
    override fun onRemove(index: ArrayList<Long>) {
        callback?.onRemove(index)
    }

    /**
     * Обработчик события удаления стаба из списка.
     */
    override fun onRemoveStub() {
        // Same order as onAddStub: callback first, then REMOVE_STUB, which is emitted even without
        // a callback.
        callback?.onRemoveStub()
        events?.onNext(EventType.REMOVE_STUB)
    }

    /**
     * Обработчик события удаления крутилки пейджинга из списка.
     */
    override fun onRemoveThrobber() {
        // This is gated by the same flag as onAddThrobber, so an add and its removal are dropped
        // or delivered together.
        if (withThrobber) callback?.onRemoveThrobber()
    }

    /**
     * Обработчик события обновления данных чипсов в списке.
     *
     * @param param модифицируемая коллекция
     * @param param.item данные обновляемых чипсов
     * @param param.index индекс обновляемых чипсов
     */
    override fun onReplace(param: ArrayList<ItemWithIndexOfChipsMenuItem>) {
        // Replacements carry their own indexes, so they use the indexed mapper, as onAdd does.
        callback?.onReplace(param.map { indexedItemMapper(it) })
    }

    /**
     * Обработчик события полного обновления чипсов в списке.
     *
     * @param items новые данные чипсов
     */
    override fun onReset(items: ArrayList<ChipsMenuItem>) {
        // A reset replaces the whole list, so items are mapped without indexes and their order
        // gives their positions.
        callback?.onReset(items.map { itemMapper(it) })
    }

}
