package ru.gardetra.sbis.crud4.domain

import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Преобразует элемент коллекции [SOURCE_ITEM] в элемент списка [OUTPUT_ITEM].
 */
interface ItemMapper<SOURCE_ITEM : DecoratedProtocol<IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER> {

    /** @SelfDocumented */
    fun map(item: SOURCE_ITEM, actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>): OUTPUT_ITEM
}
