package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Действия над выбранными элементами [ITEM].
 */
interface SelectionDelegate<ITEM : SelectionItem> {

    /** Выбрать элемент [id]; [withNotify] - сообщить подписчику об изменении. */
    fun select(id: SelectionItemId, withNotify: Boolean)

    /** Заменить все выбранные элементы элементом [id]. */
    fun replaceSelected(id: SelectionItemId, withNotify: Boolean)

    /** Снять выбор с элемента [id]. */
    fun unselect(id: SelectionItemId)

    /** Завершить одиночный выбор элементом [id]; возвращает выбранный элемент. */
    fun singleComplete(id: SelectionItemId): ITEM
}
