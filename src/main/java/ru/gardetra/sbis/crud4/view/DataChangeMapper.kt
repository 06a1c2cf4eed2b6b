package ru.gardetra.sbis.crud4.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.ItemChanged
import ru.gardetra.sbis.crud4.view.datachange.ItemInserted
import ru.gardetra.sbis.crud4.view.datachange.ItemMoved
import ru.gardetra.sbis.crud4.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud4.view.datachange.SetItems

/**
 * Класс для преобразования [элементов](SOURCE_ITEM) и [событий](DataChange) при работе с ними.
 * @param SOURCE_ITEM исходный тип элемента,
 * @param OUTPUT_ITEM конечный тип элемента.
 * @constructor Соответственно, по умолчанию - происходит преобразование 1:1, если же текущее состояние или поведение
 * не соответствует потребностям - стоит использовать другой конструктор.
 */
class DataChangeMapper<SOURCE_ITEM, OUTPUT_ITEM> constructor(
    private val mappedCollectionItems: CollectionItems<OUTPUT_ITEM> = CollectionItems()
) {

    /**
     * Преобразование события [DataChange].
     * @param action событие в исходном формате.
     * @param mapItem функция для преобразования из исходной формы в конечную.
     * @see CollectionItems примечания к использованию
     */
    @AnyThread
    fun map(action: DataChange<SOURCE_ITEM>,
            mapItem: (SOURCE_ITEM) -> OUTPUT_ITEM,
            mapList: (List<SOURCE_ITEM>) -> List<OUTPUT_ITEM> = { list -> list.map { mapItem.invoke(it) } },
            mapIndexPairs: (List<Pair<Long, SOURCE_ITEM>>) -> List<Pair<Long, OUTPUT_ITEM>> =
                { list -> list.map { Pair(it.first, mapItem.invoke(it.second)) } }
    ): DataChange<OUTPUT_ITEM> = when (action) {
        is SetItems -> {
            // Each SetItems replaces the whole mapped state. Later index-based events apply to
            // this list, so events must be passed in their original order.
            mappedCollectionItems.reset(mapList.invoke(action.allItems))
            SetItems(mappedCollectionItems.allItems, action.forceScrollToInitialPosition)
        }
        is ItemChanged -> {
            // Each item is mapped once, and the same result is both stored and sent.
            val mappedIndexPairs = mapIndexPairs.invoke(action.indexItemList)
            mappedCollectionItems.replace(mappedIndexPairs)
            ItemChanged(mappedIndexPairs, mappedCollectionItems.allItems)
        }
        is ItemInserted -> {
            val mappedIndexPairs = mapIndexPairs.invoke(action.indexItemList)
            mappedCollectionItems.add(mappedIndexPairs)
            ItemInserted(mappedIndexPairs, mappedCollectionItems.allItems)
        }
        is ItemMoved -> {
            // Moves and removals carry only indexes, so nothing is mapped. The indexes must match
            // positions in the list built from earlier events.
            mappedCollectionItems.move(action.indexPairs)
            ItemMoved(action.indexPairs, mappedCollectionItems.allItems)
        }
        is ItemRemoved -> {
            mappedCollectionItems.remove(action.indexes)
            ItemRemoved(action.indexes, mappedCollectionItems.allItems)
        }
    }
}
