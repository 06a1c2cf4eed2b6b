package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Получатель событий коллекции списка в моделях приложения.
 *
 * @param ITEM_WITH_INDEX элемент вместе с позицией
 * @param ITEM элемент
 */
interface ObserverCallback<ITEM_WITH_INDEX, ITEM> {

    /** Элементы добавлены на свои позиции. */
    fun onAdd(items: List<ITEM_WITH_INDEX>)

    /** Показать заглушку. */
    fun onAddStub(stubType: StubType, position: ViewPosition)

    /** Показать индикатор подгрузки. */
    fun onAddThrobber(position: ViewPosition)

    /** Элементы перемещены. */
    fun onMove(indexPairs: List<IndexPair>)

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
}
