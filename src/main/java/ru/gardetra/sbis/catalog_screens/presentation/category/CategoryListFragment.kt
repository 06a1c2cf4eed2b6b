/*
 * Shows catalog folders one level at a time or, while a search is active, matching folders under
 * any parent, and returns the picked one as a fragment result. The opened list is the navigation
 * stack: open pushes onto it, back pops it, and load rebuilds the filter, the path header and the
 * back-press handling from opened and query. Every load cancels the previous request. The plain or
 * retail layout is chosen once in onCreateView, and the showPath and clearSearch lambdas hide that
 * difference from the rest of the code.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryHostBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryRetailBinding
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Выбор категории (папки) номенклатуры: папки уровня [ARG_CURRENT]; выбранная уходит результатом под ключом из аргументов.
 * Нажатие на значок категории с вложенными открывает её, «назад» - возврат на уровень выше.
 * Строка поиска ищет категории на всех уровнях и подсвечивает найденное. Разметка - обычная или розничная по теме каталога.
 */
class CategoryListFragment : Fragment() {

    private var loading: Disposable? = null
    private var isRetail = false
    private lateinit var list: ListComponentView

    /** Показ пути до открытой категории: названия от корня. */
    private lateinit var showPath: (List<String>) -> Unit

    /** Очистка строки поиска. */
    private lateinit var clearSearch: () -> Unit

    /** Открытые категории от корня вглубь. */
    private val opened = ArrayList<CategoryModel>()
    /**
     * Current search text; null or blank means browsing the opened level.
     */
    private var query: String? = null

    /**
     * Starts disabled; load enables it only while a level is open and no search is active, so
     * otherwise system back goes to the next handler.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = back()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themed = inflater.cloneInThemeWrapper(requireContext())
        val host = CatalogScreensFragmentCategoryHostBinding.inflate(themed, container, false)
        // Decides both the screen layout here and the row layouts in row.
        isRetail = requireContext().isThemeRetail()
        if (isRetail) {
            CatalogScreensFragmentCategoryRetailBinding.inflate(themed, host.body, true).apply {
                this@CategoryListFragment.list = list
                title.setText(R.string.catalog_screens_category_title)
                // Closes without setting a result.
                closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
                searchPanel.doAfterTextChanged { search(it?.toString()) }
                header.setOnClickListener { back() }
                showPath = header::setPath
                clearSearch = { searchPanel.text?.clear() }
            }
        } else {
            CatalogScreensFragmentCategoryBinding.inflate(themed, host.body, true).apply {
                this@CategoryListFragment.list = list
                searchPanel.onSearchQueryChanged = ::search
                clearSearch = { searchPanel.searchQuery = "" }
                // The plain layout shows only the deepest title, or the screen title at the root.
                showPath = { titles -> collapsingToolbar.title = titles.lastOrNull() ?: getString(R.string.catalog_screens_category_title) }
            }
        }
        return host.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        val current = requireArguments().getSerializable(ARG_CURRENT) as UUID?
        if (current != null) {
            // The starting category becomes the first stack entry; its name comes from a catalog
            // read, and a null name is left out of the path.
            opened += CategoryModel(current, CatalogScreenPlugin.singletonComponent.catalogDataService().read(current)?.name, isFolder = true)
        }
        load()
    }

    /** Загрузить категории открытого уровня или найденные по строке поиска. */
    private fun load() {
        // Example: opened = [A] and query "" enable the callback; typing "x" disables it until the
        // field is cleared again.
        backCallback.isEnabled = opened.isNotEmpty() && query.isNullOrBlank()
        showPath(if (query.isNullOrBlank()) opened.mapNotNull { it.name } else emptyList())
        // Whitespace is trimmed, so "  " browses the level instead of searching.
        val text = query?.trim()?.takeIf { it.isNotEmpty() }
        val filter = if (text == null) {
            // Browsing filters by the top of the stack; with an empty stack parentUuid is null.
            CatalogFilter(byParent = true, parentUuid = opened.lastOrNull()?.uuid, calcHasChilds = true)
        } else {
            CatalogFilter(byText = text, calcHasChilds = true)
        }
        // Cancels the previous request so a slower earlier response can't replace the list just
        // asked for.
        loading?.dispose()
        // Only items whose isFolder is true are kept, null counting as not a folder, and each
        // CategoryModel takes its own isFolder from hasChilds; on failure the list is emptied
        // rather than left on the previous level.
        loading = CatalogScreenPlugin.singletonComponent.catalogDataService()
            .fetchItemList(filter, null)
            .map { result -> result.items.filter { it.isFolder == true }.map { it.toCategory(text) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories -> list.setItems(categories.map(::row)) }, { list.setItems(emptyList()) })
    }

    /** Строка категории [category]: с вложенными - строка папки. */
    private fun row(category: CategoryModel): Item<CategoryModel, RecyclerView.ViewHolder> {
        // Four layouts: a folder row or a plain row, each in a retail or regular variant; isFolder
        // here means the category has children.
        val layout = when {
            category.isFolder && isRetail -> R.layout.catalog_screens_category_folder_retail
            category.isFolder -> R.layout.catalog_screens_category_folder
            isRetail -> R.layout.catalog_screens_category_item_retail
            else -> R.layout.catalog_screens_category_item
        }
        // The icon click opens the category, the row click picks it.
        return Item<CategoryModel, RecyclerView.ViewHolder>(
            data = category,
            holderHelper = CategoryViewHolderHelper(layout, ::open),
            options = Options(clickAction = { choose(category) })
        )
    }

    /** Открыть вложенные категории [category]. */
    private fun open(category: CategoryModel) {
        opened += category
        // Opening a folder drops the search. Clearing the field may call search again, but query
        // is already null, so "" matches at the equality check and no second load starts.
        query = null
        clearSearch()
        load()
    }

    /** Вернуться на уровень выше. */
    private fun back() {
        // Guards the header click at the root, where the stack is empty.
        if (opened.isEmpty()) return
        opened.removeAt(opened.lastIndex)
        load()
    }

    /** Искать категории по строке [text]; пустая - категории открытого уровня. */
    private fun search(text: String?) {
        // Null and "" count as equal, so repeated or empty-to-null notifications don't reload.
        if (text.orEmpty() == query.orEmpty()) return
        query = text
        load()
    }

    /** Вернуть выбранную категорию [category] результатом и закрыть экран. */
    private fun choose(category: CategoryModel) {
        // A missing request key becomes an empty key.
        setFragmentResult(
            requireArguments().getString(ARG_REQUEST_KEY).orEmpty(),
            bundleOf(RESULT_UUID to category.uuid, RESULT_NAME to category.name)
        )
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        // Stops the load so its callback can't touch the destroyed list.
        loading?.dispose()
        super.onDestroyView()
    }

    /** Категория из папки каталога: участки названия, совпавшие с [query], подсвечиваются. */
    private fun CatalogItemData.toCategory(query: String?) = CategoryModel(
        uuid = uuid,
        name = name,
        isFolder = hasChilds == true,
        searchRange = query?.let { searchRanges(name.orEmpty(), it) }
    )

    companion object {
        /** Идентификатор выбранной категории в результате. */
        const val RESULT_UUID = CategoryResult.RESULT_UUID

        /** Название выбранной категории в результате. */
        const val RESULT_NAME = CategoryResult.RESULT_NAME

        private const val ARG_REQUEST_KEY = "REQUEST_KEY"
        private const val ARG_CURRENT = "CURRENT_CATEGORY"

        /** Выбор категории внутри [currentCategory] с результатом под [requestKey]. */
        fun newInstance(requestKey: String, currentCategory: UUID?) = CategoryListFragment().apply {
            // A null currentCategory is stored as null, and the screen then starts at the root
            // level.
            arguments = bundleOf(ARG_REQUEST_KEY to requestKey, ARG_CURRENT to currentCategory)
        }

        /** Участки [text], совпавшие с [query] без учёта регистра: начало и конец включительно. */
        internal fun searchRanges(text: String, query: String): List<Pair<Int, Int>> {
            val ranges = ArrayList<Pair<Int, Int>>()
            // Case-insensitive, non-overlapping matches: text "Milk milk" with query "mil" gives
            // (0, 2), the search resumes at 3 and gives (5, 7); "aaa" with "aa" gives only (0, 1).
            var start = text.indexOf(query, ignoreCase = true)
            // An empty query would match at the same index endlessly; this check returns no ranges
            // instead.
            while (query.isNotEmpty() && start >= 0) {
                // The end is inclusive, hence the minus one.
                ranges += start to start + query.length - 1
                start = text.indexOf(query, start + query.length, ignoreCase = true)
            }
            return ranges
        }
    }
}
