package ru.gardetra.sbis.crud4.domain

import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Преобразует элемент коллекции в ячейку списка и задаёт настройки секции, в которую она попадает.
 */
interface ItemInSectionMapper<SOURCE_ITEM : DecoratedProtocol<IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER> :
    ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Настройки секции, в которую попадает [item]. */
    fun mapSection(item: SOURCE_ITEM): SectionOptions
}
