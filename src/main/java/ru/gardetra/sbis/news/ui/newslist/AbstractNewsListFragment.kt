/*
 * Base for news feed screens. It creates the presenter in onCreate, builds the list, the search
 * behavior and the keyboard listener in onViewCreated, and only then attaches itself as the
 * presenter's view. onDestroyView detaches the view and releases view state, and onDestroy ends
 * the presenter, so the presenter outlives each view. The presenter may hand over only a window of
 * the feed, so positions are converted with dataListOffset in both directions. Search events,
 * keyboard insets and option clicks are forwarded to the presenter.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.list.SbisListView
import ru.gardetra.sbis.info_decl.news.ui.config.SearchNewsListToolbarConfiguration
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.universal.options.UniversalOption
import ru.gardetra.sbis.mvp.search.behavior.AppearanceSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.view.listview.NewsListView

/**
 * Базовый фрагмент ленты новостей: список с заглушкой, строка поиска, клавиатура и связь с презентером ленты.
 *
 * Наследник задаёт разметку ([getLayoutRes], в ней список с id `news_list_view`), заголовок по фильтру
 * ([updateToolbarTitle]) и при необходимости своё поведение строки поиска ([createSearchInputBehavior]).
 */
abstract class AbstractNewsListFragment : Fragment(), NewsListContract.View,
    UniversalImmutableOptionsContentFragment.Listener {

    /** Презентер ленты, создаётся в [onCreate]. */
    protected lateinit var presenter: NewsListContract.Presenter
        private set

    /** Список ленты, пока есть view. */
    protected var mSbisListView: SbisListView? = null
        private set

    /** Поведение строки поиска, создаётся в [initViews]. */
    protected lateinit var searchInputBehavior: SearchInputBehavior
        private set

    /** Подписки на строку поиска, живут до уничтожения view. */
    protected val mSearchDisposable = CompositeDisposable()

    /** Обработчик главного потока экрана. */
    protected val handler = Handler(Looper.getMainLooper())

    /**
     * Set in initListView with the presenter as item handler and cleared in onDestroyView.
     * Presenter calls made while there is no view become no-ops.
     */
    private var adapter: NewsListAdapter? = null

    /** Позиция первого показанного элемента среди всех элементов ленты. */
    private var dataListOffset = 0

    /**
     * Last reported keyboard height, 0 while hidden, so each change is reported only once.
     */
    private var keyboardHeight = 0

    /**
     * Non-null while the wait dialog is shown, which stops a second one from opening.
     */
    private var waitDialog: AlertDialog? = null

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /** Обновить шапку по фильтру ленты [info]. */
    protected abstract fun updateToolbarTitle(info: NewsFilterInfo)

    /** Планшетная ли раскладка. */
    protected open fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /** Создать презентер ленты. */
    protected open fun createPresenter(): NewsListContract.Presenter =
        NewsSingletonComponentProvider.get().createNewsListPresenter()

    /** Создать поведение строки поиска: по умолчанию - над [SearchInput] из разметки. */
    protected open fun createSearchInputBehavior(): SearchInputBehavior =
        ConfigNewsListFragment.ToolbarSearchInputBehavior(
            SearchNewsListToolbarConfiguration.Behavior(requireNotNull(requireView().findViewById<SearchInput>(R.id.news_search_input)))
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance and then attached to and detached from each view in
        // turn.
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initViewListeners()
        // Attached last, so any list update the presenter sends on attach finds the adapter and
        // the search behavior ready.
        presenter.attachView(this)
    }

    /** Настроить view экрана [mainView]. */
    protected open fun initViews(mainView: View, savedInstanceState: Bundle?) {
        initListView(mainView)
        // Built after the list. createSearchInputBehavior uses requireView, which already works
        // here because the view is set before onViewCreated runs.
        searchInputBehavior = createSearchInputBehavior()
        initKeyboardListener(mainView)
    }

    /** Настроить список ленты. */
    protected open fun initListView(mainView: View) {
        val listView = mainView.findViewById<SbisListView>(R.id.news_list_view)
        val listAdapter = NewsListAdapter(presenter)
        listView.adapter = listAdapter
        // Прокрутка к концу загруженной части догружает следующую порцию ленты
        listView.onScrolledDown = { position -> presenter.onListScrolled(dataListOffset + position) }
        mSbisListView = listView
        adapter = listAdapter
    }

    /** Подписаться на строку поиска. */
    protected open fun initViewListeners() {
        // distinctUntilChanged skips repeats of the same query, so the presenter is called once
        // per distinct text.
        mSearchDisposable.add(searchInputBehavior.searchQueryChangedObservable()
            .distinctUntilChanged()
            .subscribe { query -> presenter.onSearchQueryChanged(query) })
        mSearchDisposable.add(searchInputBehavior.filterClickObservable().subscribe { presenter.onFilterClick() })
        mSearchDisposable.add(searchInputBehavior.cancelSearchObservable().subscribe { hideKeyboard() })
        // Only search and done editor actions hide the keyboard; other actions are ignored.
        mSearchDisposable.add(searchInputBehavior.searchFieldEditorActionsObservable()
            .filter { it == EditorInfo.IME_ACTION_SEARCH || it == EditorInfo.IME_ACTION_DONE }
            .subscribe { hideKeyboard() })
    }

    /** Клавиатура открылась, её высота [keyboardHeight]; true - высота учтена. */
    open fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = true

    /** Клавиатура закрылась; true - экран вернулся к обычной раскладке. */
    open fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = true

    // Высота клавиатуры берётся из отступов окна: видимая клавиатура - открытие, скрытая - закрытие
    private fun initKeyboardListener(mainView: View) {
        // The insets are returned unchanged, so this listener observes them without consuming
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val height = if (imeVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            // Reacts only to a change. Going from 0 to 800 calls the open hook with 800, going
            // from 800 to 0 calls the close hook with 0, and a repeated 800 does nothing.
            if (height != keyboardHeight) {
                keyboardHeight = height
                if (imeVisible) onKeyboardOpenMeasure(height) else onKeyboardCloseMeasure(0)
            }
            insets
        }
    }

    override fun onDestroyView() {
        // Detached first, so the presenter stops pushing updates into views that are about to be
        // released.
        presenter.detachView()
        mSearchDisposable.clear()
        // Drops every pending post on the main handler, so none of them runs after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        // Dismissed here so the dialog does not outlive the screen's window.
        hideWaitDialog()
        mSbisListView = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionClick(option: UniversalOption) {
        // Only the option's value reaches the presenter.
        presenter.onReadOptionClick(option.value)
    }

    override fun updateDataList(dataList: List<UniversalBindingItem>, offset: Int) {
        // The offset is stored together with the list, so later removals and changes can be mapped
        // to adapter rows.
        dataListOffset = offset
        adapter?.setItems(dataList)
    }

    /**
     * A feed position minus the offset gives the adapter row: a removal at feed position 45 with
     * offset 40 is row 5.
     */
    override fun notifyItemsRemoved(position: Int, count: Int) {
        // Адаптер держит тот же список, что и презентер: элементы из него уже убраны
        adapter?.notifyItemRangeRemoved(position - dataListOffset, count)
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        // Same conversion as for removal, and the payload is passed through for partial rebinds.
        adapter?.notifyItemRangeChanged(position - dataListOffset, count, payload)
    }

    override fun hideKeyboard() {
        // Before initViews has run the behavior is unset, so the keyboard is hidden through the
        // input method manager with the root view's window token. Without a view, nothing happens.
        if (::searchInputBehavior.isInitialized) {
            searchInputBehavior.hideKeyboard()
        } else {
            val view = view ?: return
            ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun resetUiState() {
        // Scrolls to adapter row 0, which is the start of the current window rather than
        // necessarily the start of the feed.
        mSbisListView?.recyclerView?.scrollToPosition(0)
    }

    override fun showStubView(errorId: Int) {
        (mSbisListView as? NewsListView)?.showStubView(errorId)
    }

    override fun hideStubView() {
        mSbisListView?.hideStub()
    }

    override fun showSyncError(message: String?, isNetworkError: Boolean) {
        val context = context ?: return
        // A message from the caller wins; otherwise the network flag picks the generic text.
        val text = message ?: getString(if (isNetworkError) R.string.news_sync_error_network else R.string.news_sync_error)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun showWaitDialog() {
        // A second call while the dialog is shown is ignored, and a detached fragment shows
        // nothing.
        if (waitDialog != null) return
        val context = context ?: return
        waitDialog = AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .show()
    }

    override fun hideWaitDialog() {
        waitDialog?.dismiss()
        waitDialog = null
    }

    override fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>) {
        adapter?.attachSelectionHelper(selectionHelper)
    }

    override fun changeSearchVisibility(isVisible: Boolean) {
        // Only appearance-capable behaviors can show or hide the panel; any other behavior ignores
        // the call.
        val behavior = searchInputBehavior as? AppearanceSearchInputBehavior ?: return
        if (isVisible) behavior.showSearchPanel() else behavior.hideSearchPanel()
    }

    // В строках этой ленты нет панелей свайпа
    override fun closeAllSwipePanels() = Unit

    override fun resetAllSwipeStates() = Unit

    override fun findFirstVisibleListItem() {
        // The visible position is already an adapter index, and the item is read from the
        // adapter's own list, so no offset applies. getOrNull covers an empty list or a stale
        // index.
        val position = mSbisListView?.recyclerView?.findFirstVisibleItemPosition() ?: return
        adapter?.items?.getOrNull(position)?.let(presenter::onListItemFound)
    }

    override fun updateFilterInfo(info: NewsFilterInfo) {
        updateToolbarTitle(info)
    }

    private companion object {
        /**
         * A smallest width of 600dp or more counts as a tablet in isTablet.
         */
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
