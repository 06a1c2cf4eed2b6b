package ru.gardetra.sbis.info_decl.news.ui.config

import android.content.Context
import android.view.View
import io.reactivex.Observable

/**
 * Конфигурация тулбара списка новостей: приложение создаёт тулбар и поведение его строки поиска.
 */
interface NewsListToolbarConfiguration {

    /** Создать view тулбара для списка. */
    fun inflateToolbar(context: Context): View

    /** Создать поведение строки поиска для тулбара, созданного [inflateToolbar]. */
    fun createToolbarBehavior(toolbar: View): ToolbarBehavior

    /**
     * Поведение строки поиска тулбара.
     */
    interface ToolbarBehavior {

        /** Текущий текст поиска. */
        val searchText: String

        /** Установить текст поиска. */
        fun setSearchText(searchText: String)

        /** События отмены поиска. */
        fun cancelSearchObservable(): Observable<Any>

        /** Изменения поискового запроса. */
        fun searchQueryChangedObservable(): Observable<String>

        /** Нажатия на кнопку фильтра. */
        fun filterClickObservable(): Observable<Any>

        /** Действия клавиатуры в поле поиска. */
        fun searchFieldEditorActionsObservable(): Observable<Int>

        /** Показать выбранные фильтры. */
        fun setSelectedFilters(filters: List<String>)

        /** Изменения фокуса поля поиска. */
        fun searchFocusChangeObservable(): Observable<Boolean>

        /** Показать курсор в поле поиска. */
        fun showCursorInSearch()

        /** Убрать курсор из поля поиска. */
        fun hideCursorFromSearch()

        /** Показать клавиатуру. */
        fun showKeyboard()

        /** Скрыть клавиатуру. */
        fun hideKeyboard()

        /** Показать панель поиска. */
        fun showSearchPanel()

        /** Скрыть панель поиска. */
        fun hideSearchPanel()
    }
}
