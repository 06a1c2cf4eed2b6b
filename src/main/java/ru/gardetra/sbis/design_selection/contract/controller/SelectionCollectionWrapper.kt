package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обёртка коллекции источника данных для списка выбора.
 */
interface SelectionCollectionWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM, ITEM : SelectionItem> {

    /** Коллекция по фильтру [filter] и пагинации [pagination]. */
    fun createCollection(filter: FILTER, pagination: PAGINATION): COLLECTION

    /** Пагинация страницами по [pageSize] элементов после [anchor]; null - с начала. */
    fun createPagination(anchor: SOURCE_ITEM?, pageSize: Int): PAGINATION

    /** Загрузить страницу коллекции [collection]: элементы с их позициями. */
    fun loadItems(collection: COLLECTION): List<ITEM_WITH_INDEX>

    /** Элемент выбора из элемента коллекции. */
    fun map(item: ITEM_WITH_INDEX): ITEM

    /** Можно ли выбрать ещё элементы. */
    fun canSelectMore(): Boolean
}
