/*
 * Dialog form of the pack editor: the same arguments, component and view model path as the
 * container fragment, but it closes with dismiss() after a save.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract

/**
 * Диалог упаковки экрана единиц.
 */
internal class EditPackNomenclatureDialogFragment : DialogFragment() {

    /**
     * Read by onCreateView, so it must be set before then; onAttach runs the component's inject
     * for this dialog.
     */
    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: EditPackNomenclatureContract.ViewModel

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, and needs the parent fragment to be the store owner.
        EditPackForm.component(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditPackForm.create(this, inflater, container, viewModel) { dismiss() }

    companion object {
        /** Диалог упаковки [editable] (null - новая) из единиц [basePacks]. */
        fun newInstance(basePacks: List<Packs>, editable: Packs?) =
            EditPackNomenclatureDialogFragment().apply { arguments = EditPackForm.arguments(basePacks, editable) }
    }
}
