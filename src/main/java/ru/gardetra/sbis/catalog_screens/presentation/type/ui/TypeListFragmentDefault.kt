package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Список видов номенклатуры: выбранный вид уходит результатом под ключом из аргументов.
 */
open class TypeListFragmentDefault : Fragment() {

    lateinit var viewModel: TypeListViewModelContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /** Внедрить зависимости экрана. */
    protected open fun inject() = CatalogScreenPlugin.singletonComponent.typeListComponent().fragment(this).build().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        val currentTypeId = requireArguments().getInt(ARG_CURRENT_TYPE, NO_TYPE).takeIf { it != NO_TYPE }
        viewModel.types.observe(viewLifecycleOwner) { types ->
            list.removeAllViews()
            types.forEach { type ->
                list.addView(SbisTextView(list.context).apply {
                    text = type.name
                    isSelected = type.id?.toInt() == currentTypeId
                    setOnClickListener { viewModel.onSelect(type) }
                })
            }
        }
        viewModel.selected.observe(viewLifecycleOwner) { type ->
            if (type == null) return@observe
            setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY).orEmpty(),
                bundleOf(RESULT_TYPE_ID to type.id?.toInt(), RESULT_TYPE_NAME to type.name)
            )
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /** Идентификатор выбранного вида в результате. */
        const val RESULT_TYPE_ID = "NOMENCLATURE_TYPE_ID"

        /** Название выбранного вида в результате. */
        const val RESULT_TYPE_NAME = "NOMENCLATURE_TYPE_NAME"

        private const val ARG_REQUEST_KEY = "REQUEST_KEY"
        private const val ARG_CURRENT_TYPE = "CURRENT_TYPE_ID"
        private const val NO_TYPE = Int.MIN_VALUE

        /** Аргументы экрана: ключ результата [requestKey] и текущий вид [currentTypeId]. */
        fun arguments(requestKey: String, currentTypeId: Int?): Bundle =
            bundleOf(ARG_REQUEST_KEY to requestKey, ARG_CURRENT_TYPE to (currentTypeId ?: NO_TYPE))
    }
}
