package ru.gardetra.sbis.design_selection.contract.data

/**
 * Преобразование элементов источника данных в элементы выбора и обратно по идентификаторам.
 *
 * @param SOURCE_ITEM элемент источника данных
 * @param SOURCE_ID идентификатор в источнике данных
 * @param ITEM элемент выбора
 * @param ID идентификатор элемента выбора
 */
interface SelectionItemMapper<SOURCE_ITEM, SOURCE_ID, ITEM, ID> {

    /** Элемент выбора из элемента источника. */
    fun map(item: SOURCE_ITEM): ITEM

    /** Идентификатор источника по идентификатору элемента выбора. */
    fun getId(id: ID): SOURCE_ID
}
