/*
 * Shows a searchable list of nomenclature types and hands the tapped one back to the caller as a
 * fragment result. onAttach injects the view model before any view exists. onCreateView inflates a
 * host layout and puts either the retail or the default body into host.body, wiring the list,
 * title, close button and search field. onViewCreated then observes the view model: each types
 * update rebuilds the list items, and a non-null selection is posted under the request key from
 * the arguments before the back stack is popped.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeDefaultBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeHostBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Список видов номенклатуры: выбранный вид уходит результатом под ключом из аргументов.
 * Разметка - обычная или розничная по теме каталога.
 */
open class TypeListFragmentDefault : Fragment() {

    /**
     * Set through setViewModel by the members injector during inject(); the listeners and
     * observers in onCreateView and onViewCreated read it, so injection must come first.
     */
    lateinit var viewModel: TypeListViewModelContract

    /**
     * Assigned in onCreateView from whichever body layout was inflated, and filled in
     * onViewCreated, so it is usable only once the view exists.
     */
    private lateinit var list: ListComponentView

    /** Розничная разметка экрана. */
    protected open val isRetail: Boolean
        get() = requireContext().isThemeRetail()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreateView, guarantees viewModel is set when the search
        // listeners and observers are attached.
        inject()
    }

    /** Внедрить зависимости экрана. */
    protected open fun inject() = CatalogScreenPlugin.singletonComponent.typeListComponent().fragment(this).build().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themed = inflater.cloneInThemeWrapper(requireContext())
        val host = CatalogScreensFragmentTypeHostBinding.inflate(themed, container, false)
        // isRetail is read again in onViewCreated to pick the row layout, so body and rows use the
        // same variant.
        if (isRetail) {
            CatalogScreensFragmentTypeRetailBinding.inflate(themed, host.body, true).apply {
                this@TypeListFragmentDefault.list = list
                title.setText(R.string.catalog_screens_type_title)
                closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
                // A null Editable is passed on as a null query.
                searchPanel.doAfterTextChanged { viewModel.onSearch(it?.toString()) }
            }
        } else {
            CatalogScreensFragmentTypeDefaultBinding.inflate(themed, host.body, true).apply {
                this@TypeListFragmentDefault.list = list
                toolbar.title = getString(R.string.catalog_screens_type_title)
                toolbar.leftIcon.setOnClickListener { parentFragmentManager.popBackStack() }
                searchPanel.onSearchQueryChanged = { viewModel.onSearch(it) }
                // Виды номенклатуры не вложены в папки.
                currentFolder.visibility = View.GONE
            }
        }
        return host.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments store "no current type" as Int.MIN_VALUE; takeIf maps it back to null, so
        // arguments(key, null) gives currentTypeId == null and no row is highlighted.
        val currentTypeId = requireArguments().getInt(ARG_CURRENT_TYPE, NO_TYPE).takeIf { it != NO_TYPE }
        val layout = if (isRetail) R.layout.catalog_screens_item_type_retail else R.layout.catalog_screens_item_type_default
        // One helper serves every row, so all rows share one view type key and the same
        // highlighted id.
        val helper = TypeViewHolderHelper(layout, currentTypeId)
        // Each emission replaces the whole item list; a row click calls onSelect, which feeds the
        // selected observer below.
        viewModel.types.observe(viewLifecycleOwner) { types ->
            list.setItems(types.map { type ->
                Item<NomenclatureTypeModel, RecyclerView.ViewHolder>(
                    data = type,
                    holderHelper = helper,
                    options = Options(clickAction = { viewModel.onSelect(type) })
                )
            })
        }
        // Only a non-null selection is reported.
        viewModel.selected.observe(viewLifecycleOwner) { type ->
            if (type == null) return@observe
            // Without a stored request key the result goes under an empty key; the id is converted
            // to Int and is null when the type has none.
            setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY).orEmpty(),
                bundleOf(RESULT_TYPE_ID to type.id?.toInt(), RESULT_TYPE_NAME to type.name)
            )
            // Popping right after posting the result closes the list as soon as a type is chosen.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /** Идентификатор выбранного вида в результате. */
        const val RESULT_TYPE_ID = NomenclatureTypeResult.RESULT_TYPE_ID

        /** Название выбранного вида в результате. */
        const val RESULT_TYPE_NAME = NomenclatureTypeResult.RESULT_TYPE_NAME

        private const val ARG_REQUEST_KEY = "REQUEST_KEY"
        private const val ARG_CURRENT_TYPE = "CURRENT_TYPE_ID"
        /**
         * A Bundle int cannot hold null, so this value marks the absence of a current type.
         */
        private const val NO_TYPE = Int.MIN_VALUE

        /** Аргументы экрана: ключ результата [requestKey] и текущий вид [currentTypeId]. */
        fun arguments(requestKey: String, currentTypeId: Int?): Bundle =
            bundleOf(ARG_REQUEST_KEY to requestKey, ARG_CURRENT_TYPE to (currentTypeId ?: NO_TYPE))
    }
}
