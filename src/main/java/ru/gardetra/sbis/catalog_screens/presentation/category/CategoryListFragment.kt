package ru.gardetra.sbis.catalog_screens.presentation.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Выбор категории (папки) номенклатуры: папки уровня [ARG_CURRENT]; выбранная уходит результатом под ключом из аргументов.
 */
class CategoryListFragment : Fragment() {

    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        val parent = requireArguments().getSerializable(ARG_CURRENT) as UUID?
        loading = CatalogScreenPlugin.singletonComponent.catalogDataService()
            .fetchItemList(CatalogFilter(byParent = true, parentUuid = parent), null)
            .map { result -> result.items.filter { it.isFolder == true } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ folders -> folders.forEach { list.addView(row(list, it)) } }, { })
    }

    private fun row(list: LinearLayout, folder: CatalogItemData) = SbisTextView(list.context).apply {
        text = folder.name
        setOnClickListener {
            setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY).orEmpty(),
                bundleOf(RESULT_UUID to folder.uuid, RESULT_NAME to folder.name)
            )
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        loading?.dispose()
        super.onDestroyView()
    }

    companion object {
        /** Идентификатор выбранной категории в результате. */
        const val RESULT_UUID = "CATEGORY_UUID"

        /** Название выбранной категории в результате. */
        const val RESULT_NAME = "CATEGORY_NAME"

        private const val ARG_REQUEST_KEY = "REQUEST_KEY"
        private const val ARG_CURRENT = "CURRENT_CATEGORY"

        /** Выбор категории внутри [currentCategory] с результатом под [requestKey]. */
        fun newInstance(requestKey: String, currentCategory: UUID?) = CategoryListFragment().apply {
            arguments = bundleOf(ARG_REQUEST_KEY to requestKey, ARG_CURRENT to currentCategory)
        }
    }
}
