package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Преобразует данные коллекции [DATA] в ячейки списка [ITEM] и задаёт настройки их секций.
 */
interface ItemInSectionMapper<DATA, ITEM> {

    /**
     * Создаёт ячейку для [item]; [defaultClickAction] — действие по нажатию, которое даёт компонент списка.
     */
    fun map(item: DATA, defaultClickAction: (DATA) -> Unit): ITEM

    /** Настройки секции, в которую попадает [item]. */
    fun mapSection(item: DATA): SectionOptions
}
