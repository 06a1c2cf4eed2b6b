/*
 * Shows the pack form inside the units screen's fragment container and pops itself from the back
 * stack once the pack is saved. newInstance sets the arguments that onAttach reads to build the
 * component and inject the view model, which onCreateView then hands to EditPackForm.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract

/**
 * Упаковка в правом контейнере экрана единиц.
 */
internal class EditPackNomenclatureContainerFragment : Fragment() {

    /**
     * Read by onCreateView, so it must be set before then; onAttach runs the component's inject
     * for this fragment.
     */
    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: EditPackNomenclatureContract.ViewModel

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must already be the store owner when this runs, since component()
        // takes the store from it.
        EditPackForm.component(this).inject(this)
    }

    /** Форма на привязке разметки; после сохранения панель закрывается. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditPackForm.create(this, inflater, container, viewModel) { parentFragmentManager.popBackStack() }

    companion object {
        /** Экран упаковки [editable] (null - новая) из единиц [basePacks]. */
        fun newInstance(basePacks: List<Packs>, editable: Packs?) =
            EditPackNomenclatureContainerFragment().apply { arguments = EditPackForm.arguments(basePacks, editable) }
    }
}
