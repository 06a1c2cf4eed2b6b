package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Обёртка над коллекцией контроллера для компонента списка: создаёт коллекции и наблюдателей,
 * листает страницы и достаёт элементы.
 */
interface Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM> {

    /** Отменить наблюдателя. По умолчанию отменять нечего. */
    fun cancel(observer: OBSERVER) = Unit

    /** Создать коллекцию по фильтру от якоря; якорь для коллекции всегда задан, даже если тип якоря допускает null. */
    fun createCollection(filter: FILTER, anchor: ANCHOR & Any): COLLECTION

    /** Создать наблюдателя, передающего события в [observer]. */
    fun createCollectionObserver(observer: ObserverCallback<ITEM_WITH_INDEX, ITEM>): OBSERVER

    /** Фильтр по умолчанию. */
    fun createEmptyFilter(): FILTER

    /** Якорь пагинации. */
    fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): ANCHOR

    /** Закрыть коллекцию. */
    fun dispose(collection: COLLECTION)

    /** Позиция элемента. */
    fun getIndex(itemWithIndex: ITEM_WITH_INDEX): Long

    /** Элемент без позиции. */
    fun getItem(itemWithIndex: ITEM_WITH_INDEX): ITEM

    /** Следующая страница. */
    fun goNext(collection: COLLECTION, pageSize: Long)

    /** Предыдущая страница. */
    fun goPrev(collection: COLLECTION, pageSize: Long)

    /** Список начинается с начала данных. */
    fun isZeroPage(items: List<ITEM?>): Boolean

    /** Перезагрузить коллекцию. */
    fun refresh(collection: COLLECTION)

    /** Подписать наблюдателя на коллекцию. */
    fun setObserver(observer: OBSERVER, toCollection: COLLECTION)
}
