/*
 * Hosts the unit form as a plain fragment in the right container of the units screen. onAttach
 * builds the edit graph from this fragment's arguments and injects the fields, and onCreateView
 * builds the form, which pops the back stack after a successful save. As UnitChoice, it turns a
 * chosen classifier into packs and passes the base pack to the ViewModel, or it hides the
 * classifier list.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.data.classifier.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract

/**
 * Единица измерения в правом контейнере экрана единиц.
 */
class EditUnitsNomenclatureContainerFragment : Fragment(), EditUnitsNomenclatureContract.UnitChoice {

    @set:JvmName("setExternalNavigationEvents\$catalog_screens_release")
    internal lateinit var externalNavigationEvents: ExternalNavigationEvents

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: EditUnitsNomenclatureContract.ViewModel

    /**
     * Injection has to finish before onCreateView, which reads viewModel. component also needs the
     * arguments that newInstance sets.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EditUnitsForm.component(this).inject(this)
    }

    /** Форма на привязке разметки; после сохранения панель закрывается. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditUnitsForm.create(this, inflater, container, viewModel) { parentFragmentManager.popBackStack() }

    /**
     * If the classifier's packs have no base, requireNotNull throws IllegalArgumentException
     * instead of passing null on.
     */
    override fun onClassifierChosen(classifier: Classifier) = viewModel.onUnitChosen(requireNotNull(classifier.toPacks().base))

    /**
     * This only removes the list and leaves the chosen unit unchanged.
     */
    override fun closeClassifierList() = EditUnitsForm.showUnitsList(this, false)

    /**
     * newInstance is the way to create the fragment, because component relies on the arguments it
     * stores.
     */
    companion object {
        /** Экран единицы [editable] (null - новая); [exists] уже выбраны. */
        fun newInstance(editable: Packs?, exists: List<Packs.Pack>) =
            EditUnitsNomenclatureContainerFragment().apply { arguments = EditUnitsForm.arguments(editable, exists) }
    }
}
