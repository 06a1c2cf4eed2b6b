package ru.gardetra.sbis.crud4.domain

import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Получатель событий иерархической коллекции списка.
 *
 * @param ITEM_WITH_INDEX элемент вместе с позицией
 * @param ITEM элемент
 * @param PATH элемент пути до текущей папки
 */
interface ObserverCallback<ITEM_WITH_INDEX, ITEM, PATH> {

    /** Элементы добавлены на свои позиции. */
    fun onAdd(items: List<ITEM_WITH_INDEX>)

    /** Показать заглушку с сообщением [message]. */
    fun onAddStub(stubType: StubType, position: ViewPosition, message: String?)

    /** Показать индикатор подгрузки. */
    fun onAddThrobber(position: ViewPosition)

    /** Обновление закончено; [haveMore] — есть ли ещё данные в каждом направлении. */
    fun onEndUpdate(haveMore: DirectionStatus)

    /** Отмечен элемент. */
    fun onMark(marked: Mark)

    /** Элементы перемещены. */
    fun onMove(indexPairs: List<IndexPair>)

    /** Путь до текущей папки, от корня. */
    fun onPath(path: List<PATH>)

    /** Элементы на позициях удалены. */
    fun onRemove(indexes: List<Long>)

    /** Скрыть заглушку. */
    fun onRemoveStub()

    /** Скрыть индикатор подгрузки. */
    fun onRemoveThrobber()

    /** Элементы на своих позициях заменены. */
    fun onReplace(items: List<ITEM_WITH_INDEX>)

    /** Список заменён целиком. */
    fun onReset(items: List<ITEM>)

    /** Вернуть список к позиции [position]. */
    fun onRestorePosition(position: Long)

    /** Изменился выбор элементов. */
    fun onSelect(selected: List<Selection>, counter: SelectionCounter)
}
