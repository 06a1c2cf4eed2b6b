package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обёртка над контроллером источника данных компонента выбора.
 *
 * @param COLLECTION коллекция источника
 * @param COLLECTION_OBSERVER подписчик коллекции
 * @param FILTER фильтр
 * @param PAGINATION пагинация
 * @param ITEM_WITH_INDEX элемент коллекции с индексом
 * @param SOURCE_ITEM элемент источника
 * @param ITEM элемент выбора
 */
interface SelectionControllerWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM, ITEM : SelectionItem> {

    /** Обёртка коллекции для списка выбора. */
    fun getSelectionCollectionWrapper(): SelectionCollectionWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM, ITEM>

    /** Все выбранные элементы, с содержимым выбранных папок. */
    fun getAllSelectedItems(): List<ITEM>

    /** Выбранные элементы. */
    fun getSelectedItems(): List<ITEM>

    /** Есть ли выбранные элементы. */
    fun hasSelectedItems(): Boolean

    /** Выбрать элемент [id]. */
    fun select(id: SelectionItemId, withNotify: Boolean)

    /** Заменить выбранные элементы элементом [id]. */
    fun replaceSelected(id: SelectionItemId, withNotify: Boolean)

    /** Снять выбор с элемента [id]. */
    fun unselect(id: SelectionItemId)

    /** Завершить одиночный выбор элементом [id]. */
    fun singleComplete(id: SelectionItemId): ITEM

    /** Подписка на изменения, после которых список нужно перезапросить. */
    fun setOnFilterChangedCallback(callback: (() -> Unit)?)
}
