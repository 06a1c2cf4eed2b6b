/*
 * Hosts the same unit form in a dialog. Like the container fragment, it injects in onAttach from
 * its own arguments and builds the form in onCreateView, but it dismisses itself once the save
 * succeeds. Its UnitChoice methods pass the base pack of a chosen classifier to the ViewModel or
 * hide the list.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.data.classifier.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract

/**
 * Диалог единицы измерения экрана единиц.
 */
class EditUnitsNomenclatureDialogFragment : DialogFragment(), EditUnitsNomenclatureContract.UnitChoice {

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: EditUnitsNomenclatureContract.ViewModel

    /**
     * The component is created with this dialog as store owner, so the ViewModel lives in the
     * dialog's own ViewModelStore.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EditUnitsForm.component(this).inject(this)
    }

    /**
     * dismiss runs when closed becomes true, which happens only after onSave has sent the change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditUnitsForm.create(this, inflater, container, viewModel) { dismiss() }

    /**
     * A classifier whose packs have no base pack makes requireNotNull throw.
     */
    override fun onClassifierChosen(classifier: Classifier) = viewModel.onUnitChosen(requireNotNull(classifier.toPacks().base))

    override fun closeClassifierList() = EditUnitsForm.showUnitsList(this, false)

    companion object {
        /** Диалог единицы [editable] (null - новая); [exists] уже выбраны. */
        fun newInstance(editable: Packs?, exists: List<Packs.Pack>) =
            EditUnitsNomenclatureDialogFragment().apply { arguments = EditUnitsForm.arguments(editable, exists) }
    }
}
