/*
 * Shows each marked production type that has a title as a list row and returns the tapped one
 * through the Fragment Result API. newInstance stores the preselected type by name and the
 * asScreen flag in arguments and sets showsDialog. onCreateView rebuilds the rows from
 * MarkedProductionTypeItem.of. choose sends the result and closes the fragment the same way it was
 * shown.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionTypeChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon

/**
 * Выбор вида маркированной продукции: диалогом или экраном ([ARG_AS_SCREEN]); результат под ключом [REQUEST_KEY].
 */
class MarkedProductionTypeChoiceFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key gives null and no row is checked. A stored name with no matching constant
        // makes valueOf throw.
        val choiced = requireArguments().getString(ARG_CHOICED)?.let(MarkedProductionType::valueOf)
        val binding = CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding.inflate(inflater, container, false)
        binding.catalogScreensRecyclerView.adapter = TypeAdapter(MarkedProductionTypeItem.of(choiced).types)
        return binding.root
    }

    private fun choose(type: MarkedProductionType) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TYPE to type.name))
        // The stored flag decides how to close: a fragment shown as a screen pops the parent back
        // stack, and a dialog dismisses.
        if (requireArguments().getBoolean(ARG_AS_SCREEN)) parentFragmentManager.popBackStack() else dismiss()
    }

    /** Строки видов [types] с отметкой выбранного. */
    private inner class TypeAdapter(private val types: List<MarkedProductionTypeItem.Type>) :
        RecyclerView.Adapter<TypeHolder>() {

        override fun getItemCount(): Int = types.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypeHolder(CatalogScreensItemMarkedProductionTypeChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            val item = types[position]
            holder.binding.apply {
                setCheckboxIcon(CheckboxIcon.MARKER)
                setViewModel(item)
                // Any tap, including one on the row already checked, sends a result and closes.
                root.setOnClickListener { choose(item.type) }
                executePendingBindings()
            }
        }
    }

    /** Строка вида на привязке [binding]. */
    private class TypeHolder(val binding: CatalogScreensItemMarkedProductionTypeChoiceBinding) : RecyclerView.ViewHolder(binding.root)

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
            // With showsDialog false the DialogFragment acts as a plain fragment that can sit in a
            // container and be popped. With true it opens in a dialog window.
            showsDialog = !asScreen
        }
    }
}
