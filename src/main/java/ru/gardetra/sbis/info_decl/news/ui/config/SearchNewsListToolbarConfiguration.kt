/*
 * Builds the default news-list toolbar. inflateToolbar creates a full-width SearchInput, and
 * createToolbarBehavior wraps that same view in Behavior. Behavior hooks the input's query
 * callback, the focus and editor-action listeners, and a new filter button once, in its
 * constructor. It forwards these events into PublishSubjects exposed as Observables. The setters
 * and the show/hide calls act directly on the SearchInput and its searchView.
 */
package ru.gardetra.sbis.info_decl.news.ui.config

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.view.inputmethod.InputMethodManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Тулбар ленты по умолчанию: строка поиска [SearchInput] с кнопкой фильтра ленты.
 */
class SearchNewsListToolbarConfiguration : NewsListToolbarConfiguration {

    override fun inflateToolbar(context: Context): View = SearchInput(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Any view that is not a SearchInput, rather than the one from inflateToolbar, makes this cast
     * throw ClassCastException.
     */
    override fun createToolbarBehavior(toolbar: View): NewsListToolbarConfiguration.ToolbarBehavior =
        Behavior(toolbar as SearchInput)

    /**
     * Поведение строки поиска [searchInput]: события запроса, фокуса и клавиатуры поля и кнопки фильтра ленты.
     */
    class Behavior(private val searchInput: SearchInput) : NewsListToolbarConfiguration.ToolbarBehavior {

        // PublishSubjects hold no value, so a subscriber sees only events emitted after it
        // subscribes.
        private val queryChanges = PublishSubject.create<String>()
        private val focusChanges = PublishSubject.create<Boolean>()
        private val editorActions = PublishSubject.create<Int>()
        private val cancels = PublishSubject.create<Any>()
        private val filterClicks = PublishSubject.create<Any>()

        init {
            // An empty query is emitted first and is then followed by a cancel. For example,
            // deleting the only letter of "a" emits "" on queryChanges and then Unit on cancels.
            searchInput.onSearchQueryChanged = { query ->
                queryChanges.onNext(query)
                if (query.isEmpty()) cancels.onNext(Unit)
            }
            // Кнопка фильтра ленты - в конце строки поиска
            searchInput.addView(Button(searchInput.context).apply {
                setText(R.string.news_filter_button)
                setOnClickListener { filterClicks.onNext(Unit) }
            })
            // Setting this listener replaces any focus listener already on searchView.
            searchInput.searchView.setOnFocusChangeListener { _, hasFocus -> focusChanges.onNext(hasFocus) }
            searchInput.searchView.setOnEditorActionListener { _, actionId, _ ->
                editorActions.onNext(actionId)
                // Returning false leaves the action unconsumed, so the field's default handling of
                // it still runs.
                false
            }
        }

        override val searchText: String
            get() = searchInput.searchQuery

        override fun setSearchText(searchText: String) {
            searchInput.searchQuery = searchText
        }

        override fun cancelSearchObservable(): Observable<Any> = cancels

        override fun searchQueryChangedObservable(): Observable<String> = queryChanges

        override fun filterClickObservable(): Observable<Any> = filterClicks

        override fun searchFieldEditorActionsObservable(): Observable<Int> = editorActions

        // В строке поиска нет панели фильтров
        override fun setSelectedFilters(filters: List<String>) = Unit

        override fun searchFocusChangeObservable(): Observable<Boolean> = focusChanges

        override fun showCursorInSearch() {
            searchInput.searchView.isCursorVisible = true
        }

        override fun hideCursorFromSearch() {
            searchInput.searchView.isCursorVisible = false
        }

        override fun showKeyboard() {
            // Focus is requested first because showSoftInput acts on the view that has input
            // focus.
            searchInput.searchView.requestFocus()
            inputMethodManager()?.showSoftInput(searchInput.searchView, InputMethodManager.SHOW_IMPLICIT)
        }

        override fun hideKeyboard() {
            searchInput.searchView.clearFocus()
            // Focus is cleared first, then the keyboard is hidden through the field's window
            // token.
            inputMethodManager()?.hideSoftInputFromWindow(searchInput.searchView.windowToken, 0)
        }

        override fun showSearchPanel() {
            searchInput.visibility = View.VISIBLE
        }

        override fun hideSearchPanel() {
            // GONE, unlike INVISIBLE, also frees the space the toolbar took in the layout.
            searchInput.visibility = View.GONE
        }

        // If the service is missing or of another type, as? gives null, and the keyboard calls are
        // skipped through ?.
        private fun inputMethodManager() =
            searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

}
