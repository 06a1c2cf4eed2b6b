package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Выбор вида маркированной продукции: диалогом или экраном ([ARG_AS_SCREEN]); результат под ключом [REQUEST_KEY].
 */
class MarkedProductionTypeChoiceFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val choiced = requireArguments().getString(ARG_CHOICED)?.let(MarkedProductionType::valueOf)
        MarkedProductionTypeItem.of(choiced).types.forEach { item ->
            list.addView(SbisTextView(list.context).apply {
                setText(item.title)
                isSelected = item.isChecked
                setOnClickListener { choose(item.type) }
            })
        }
        return list
    }

    private fun choose(type: MarkedProductionType) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TYPE to type.name))
        if (requireArguments().getBoolean(ARG_AS_SCREEN)) parentFragmentManager.popBackStack() else dismiss()
    }

    companion object {
        /** Ключ результата выбора. */
        const val REQUEST_KEY = "MARKED_PRODUCTION_TYPE_REQUEST_KEY"

        /** Выбранный вид в результате. */
        const val RESULT_TYPE = "MARKED_PRODUCTION_TYPE"

        private const val ARG_CHOICED = "CHOICED_TYPE"
        private const val ARG_AS_SCREEN = "AS_SCREEN"

        /** Выбор с отмеченным видом [choiced]; [asScreen] - экраном, а не диалогом. */
        fun newInstance(choiced: MarkedProductionType?, asScreen: Boolean) = MarkedProductionTypeChoiceFragment().apply {
            arguments = bundleOf(ARG_CHOICED to choiced?.name, ARG_AS_SCREEN to asScreen)
            showsDialog = !asScreen
        }
    }
}
