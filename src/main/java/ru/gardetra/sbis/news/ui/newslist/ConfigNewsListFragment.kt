/*
 * Shows the news feed with a toolbar supplied by the module configuration rather than declared in
 * the layout. initViews inflates that toolbar and inserts it into the root view before calling
 * super.initViews. createSearchInputBehavior then wraps the configured toolbar behavior in
 * ToolbarSearchInputBehavior. The keyboard callbacks pad the list's bottom by the part of the
 * keyboard height not already covered by gaps between the fragment's root and its ancestors. The
 * toolbar reference lives only between initViews and onDestroyView.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import io.reactivex.Observable

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.search.behavior.AppearanceSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.FirstItemMarginDecoration
import ru.gardetra.sbis.news.view.listview.NewsListView

/**
 * Вариант фрагмента новостной ленты с тулбаром из конфигурации модуля.
 *
 */
class ConfigNewsListFragment : AbstractNewsListFragment() {

    /**
     * Set in initViews and cleared in onDestroyView; createSearchInputBehavior asserts it is
     * non-null.
     */
    private var toolbar: View? = null

    override fun getLayoutRes() = R.layout.news_fragment_news_list_config

    /**
     * Read from the singleton component on every access; the !! throws if no module configuration
     * is set, so this fragment cannot run without one.
     */
    private val configuration: NewsModuleConfiguration
        get() = NewsSingletonComponentProvider.get().moduleConfiguration!!

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        // Index 0 puts the toolbar first among the root's children, and it is attached before
        // super.initViews runs.
        toolbar = configuration.newsListToolbarConfiguration
            .inflateToolbar(requireContext())
        (mainView as ViewGroup).addView(toolbar, 0)
        super.initViews(mainView, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
    }

    /**
     * toolbar!! throws unless initViews has already inflated the toolbar and onDestroyView has not
     * cleared it.
     */
    override fun createSearchInputBehavior(): SearchInputBehavior {
        return ToolbarSearchInputBehavior(
            configuration.newsListToolbarConfiguration
                .createToolbarBehavior(toolbar!!)
        )
    }

    override fun initListView(mainView: View) {
        super.initListView(mainView)
        // The extra setup below applies only when the base list is a NewsListView; otherwise the
        // method returns after the base setup.
        val newsList = mSbisListView as? NewsListView ?: return
        // The Offset.S dimension is converted to pixels with the list's own context.
        newsList.addItemDecoration(FirstItemMarginDecoration(Offset.S.getDimenPx(newsList.context)))
        // The stub's reload action forwards to the presenter, and its empty-state parameters come
        // from the module configuration.
        newsList.stubContentFactory = DefaultStubViewContentFactory(
            requireContext(), { presenter.onReloadStubClick() }, configuration.emptyViewParamsFactory
        )
    }

    override fun initViewListeners() {
        super.initViewListeners()
        // While the search field gains focus, any scroll in progress is stopped; the subscription
        // is kept in mSearchDisposable.
        mSearchDisposable.add(searchInputBehavior.searchFocusChangeObservable().subscribe { isFocused: Boolean ->
            if (isFocused) {
                mSbisListView?.recyclerView?.stopScroll()
            }
        })
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Removes the bottom padding that onKeyboardOpenMeasure added.
        mSbisListView?.setPadding(0, 0, 0, 0)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        mSbisListView?.setPadding(0, 0, 0, calculateKeyboardPadding(view, keyboardHeight))
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Рассчитывает отступ от нижнего края для списка.
     *
     * Из высоты клавиатуры вычитается расстояние от низа каждой view до нижней границы контента её родителя.
     */
    private fun calculateKeyboardPadding(root: View?, keyboardHeight: Int): Int {
        // Walks up the view tree, subtracting at each level the gap between a view's bottom and
        // its parent's content bottom. For example, with keyboard 800, root bottom 1500 and parent
        // bottom 1600 with zero padding, 100 is subtracted, leaving 700. The walk stops and
        // returns the remainder when a view has no ViewGroup parent.
        val parent = root?.parent as? ViewGroup
        return if (root != null && parent != null) {
            // A child that extends past its parent's content area gives a negative gap, which is
            // clamped to 0 so it does not add padding.
            val paddingBottom = Math.max(parent.bottom - parent.paddingBottom - root.bottom, 0)
            calculateKeyboardPadding(parent, keyboardHeight - paddingBottom)
        } else keyboardHeight
    }

    /**
     * Вариант работы со строкой поиска.
     *
     * Делегирует работу поведению тулбара из
     * [NewsListToolbarConfiguration].
     *
     */
    class ToolbarSearchInputBehavior(
        private val toolbarBehavior: NewsListToolbarConfiguration.ToolbarBehavior
    ) : AppearanceSearchInputBehavior {

        /**
         * Each member forwards directly to toolbarBehavior; the adapter holds no state of its own.
         */
        override fun getSearchText(): String = toolbarBehavior.searchText
        override fun setSearchText(searchText: String) = toolbarBehavior.setSearchText(searchText)
        override fun cancelSearchObservable(): Observable<Any> = toolbarBehavior.cancelSearchObservable()

        override fun searchQueryChangedObservable(): Observable<String> = toolbarBehavior.searchQueryChangedObservable()

        override fun filterClickObservable(): Observable<Any> = toolbarBehavior.filterClickObservable()

        override fun searchFieldEditorActionsObservable(): Observable<Int> = toolbarBehavior.searchFieldEditorActionsObservable()

        override fun setSelectedFilters(filters: List<String>) = toolbarBehavior.setSelectedFilters(filters)

        override fun searchFocusChangeObservable(): Observable<Boolean> = toolbarBehavior.searchFocusChangeObservable()

        override fun showCursorInSearch() = toolbarBehavior.showCursorInSearch()

        override fun hideCursorFromSearch() = toolbarBehavior.hideCursorFromSearch()

        override fun showKeyboard() = toolbarBehavior.showKeyboard()

        override fun hideKeyboard() = toolbarBehavior.hideKeyboard()

        override fun showSearchPanel() = toolbarBehavior.showSearchPanel()

        override fun hideSearchPanel() = toolbarBehavior.hideSearchPanel()
    }

    /**
     * This variant always reports a non-tablet layout.
     */
    override fun isTablet() = false

    override fun updateToolbarTitle(info: NewsFilterInfo) {
        // Заголовок в этом варианте не обновляется
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfigNewsListFragment {
            return ConfigNewsListFragment()
        }
    }
}
