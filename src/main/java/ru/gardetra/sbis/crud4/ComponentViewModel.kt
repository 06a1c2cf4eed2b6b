package ru.gardetra.sbis.crud4

import androidx.lifecycle.LiveData

/**
 * Вью-модель компонента списка crud4: принимает коллекцию контроллера и сообщает о смене фильтра.
 *
 * @param COLLECTION коллекция контроллера
 * @param ITEM элемент списка
 * @param FILTER фильтр коллекции
 * @param DECORATED декорированная модель элемента
 * @param PATH модель пути иерархии
 * @param POSITION позиция элемента в иерархии
 */
interface ComponentViewModel<COLLECTION, ITEM, FILTER, DECORATED, PATH, POSITION> {

    /** Фильтр, заданный списку; значение приходит при каждой его смене, null — сброс фильтра. */
    val onChangeFilter: LiveData<FILTER?>

    /** Текущая коллекция, null пока коллекция не задана. */
    val collection: LiveData<COLLECTION?>

    /** Задать коллекцию, которую показывает список. Вызывается на главном потоке. */
    fun setCollection(collection: COLLECTION)

    /** Сменить фильтр списка. */
    fun changeFilter(filter: FILTER?)
}
