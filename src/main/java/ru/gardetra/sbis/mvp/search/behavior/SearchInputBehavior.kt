package ru.gardetra.sbis.mvp.search.behavior

import io.reactivex.Observable

/**
 * Поведение строки поиска экрана списка: текст запроса, события поля и фильтров, клавиатура.
 */
interface SearchInputBehavior {

    /** Текущий текст поиска. */
    fun getSearchText(): String

    /** Установить текст поиска. */
    fun setSearchText(searchText: String)

    /** События отмены поиска. */
    fun cancelSearchObservable(): Observable<Any>

    /** Изменения поискового запроса. */
    fun searchQueryChangedObservable(): Observable<String>

    /** Нажатия на кнопку фильтра. */
    fun filterClickObservable(): Observable<Any>

    /** Действия клавиатуры в поле поиска (идентификаторы IME-действий). */
    fun searchFieldEditorActionsObservable(): Observable<Int>

    /** Показать выбранные фильтры. */
    fun setSelectedFilters(filters: List<String>)

    /** Изменения фокуса поля поиска. */
    fun searchFocusChangeObservable(): Observable<Boolean>

    /** Показать клавиатуру. */
    fun showKeyboard()

    /** Скрыть клавиатуру. */
    fun hideKeyboard()
}
