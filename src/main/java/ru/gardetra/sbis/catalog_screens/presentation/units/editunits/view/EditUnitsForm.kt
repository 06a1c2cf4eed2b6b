/*
 * Shared builder for the unit form used by both the container fragment and the dialog fragment.
 * arguments packs the edited unit and the chosen units into the fragment's Bundle, and component
 * reads them back in onAttach to create the DI graph. create inflates the retail or default
 * binding, wires the ViewModel's LiveData to the views, and appends a holder for the classifier
 * list and a save button. showUnitsList adds or removes ClassifierListFragment in that holder
 * through the host's child fragment manager, so the holder that create builds must be in the view.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsDefaultBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.ClassifierListFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField

/**
 * Форма единицы: выбранная единица (из списка классификатора), количество (связано с ViewModel в обе стороны) и
 * сохранение.
 */
internal object EditUnitsForm {

    /**
     * The Bundle keys: arguments writes under these keys and component reads back under the same
     * ones.
     */
    private const val ARG_EDITABLE = "EDITABLE_UNITS"
    private const val ARG_EXISTS = "EXISTS_UNITS"

    /** Аргументы диалога: изменяемая единица [editable] и уже выбранные единицы [exists]. */
    fun arguments(editable: Packs?, exists: List<Packs.Pack>): Bundle =
        bundleOf(ARG_EDITABLE to editable, ARG_EXISTS to ArrayList(exists))

    /** Показать ([show]) в форме [fragment] список единиц классификатора или убрать его. */
    fun showUnitsList(fragment: Fragment, show: Boolean) {
        // The child manager of the host is used, so the list fragment belongs to the form and goes
        // away with the host fragment.
        val manager = fragment.childFragmentManager
        val shown = manager.findFragmentById(R.id.catalog_screens_unit_form_classifier)
        // Only two cases act. Showing when the holder is empty adds a new list, and hiding when
        // something is there removes it. Repeating a call with the same flag does nothing, so no
        // second list is stacked.
        when {
            show && shown == null -> manager.beginTransaction().add(R.id.catalog_screens_unit_form_classifier, ClassifierListFragment()).commit()
            !show && shown != null -> manager.beginTransaction().remove(shown).commit()
        }
    }

    /** Граф диалога [fragment]. */
    @Suppress("DEPRECATION")
    fun component(fragment: Fragment): EditUnitsNomenclatureComponent {
        // requireArguments throws if the fragment was created without arguments, for example when
        // newInstance was not used.
        val args = fragment.requireArguments()
        // A missing edited unit stays null, which means a new unit. A missing list becomes empty
        // through orEmpty.
        return CatalogScreenPlugin.singletonComponent.editUnitsNomenclatureComponentFactory().create(
            args.getParcelable(ARG_EDITABLE),
            args.getParcelableArrayList<Packs.Pack>(ARG_EXISTS).orEmpty(),
            fragment
        )
    }

    /**
     * Вид формы на привязке разметки (розничной или обычной - по теме каталога): выбранная единица и количество
     * (связано с [viewModel] в обе стороны), под ними - кнопка сохранения; [onClose] - после сохранения.
     */
    fun create(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: EditUnitsNomenclatureContract.ViewModel,
        onClose: () -> Unit
    ): View {
        // The inflater is cloned over a themed wrapper of the fragment's context. isThemeRetail on
        // that context then picks the retail or default layout.
        val themed = inflater.cloneInThemeWrapper(fragment.requireContext())
        val owner = fragment.viewLifecycleOwner
        val balance: CatalogInputField
        val name: CatalogInputField
        val fields = if (themed.context.isThemeRetail()) {
            CatalogScreensDialogEditUnitsRetailBinding.inflate(themed, container, false).apply {
                // With the view lifecycle as owner, the bound expressions follow the ViewModel's
                // LiveData only while the view exists.
                lifecycleOwner = owner
                model = viewModel
                // Both branches assign the same two fields, so the wiring below does not depend on
                // which layout was inflated.
                balance = balanceEdit
                name = nameEdit
            }
        } else {
            CatalogScreensDialogEditUnitsDefaultBinding.inflate(themed, container, false).apply {
                lifecycleOwner = owner
                model = viewModel
                balance = balanceEdit
                name = nameEdit
            }
        }
        // Единица выбирается из классификатора: список показывается под полями, выбор его убирает.
        name.setOnClickListener { showUnitsList(fragment, true) }
        // Every value of baseUnits hides the classifier list, including the initial value
        // delivered on the first observe. As a result, choosing a unit also closes the list.
        viewModel.baseUnits.observe(owner) { showUnitsList(fragment, false) }
        // error holds a string resource id or null. An id is resolved in the themed context and
        // shown on the quantity field, and null clears the field's error.
        viewModel.error.observe(owner) { error -> balance.error = error?.let(themed.context::getString) }
        // Only a true value closes the host, so the initial false does nothing.
        viewModel.closed.observe(owner) { if (it) onClose() }
        // The fields come first, then the classifier holder, then the save button, stacked
        // vertically.
        return LinearLayout(themed.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(fields.root)
            // The holder gets the fixed id that showUnitsList looks up with findFragmentById and
            // adds into.
            addView(FrameLayout(context).apply { id = R.id.catalog_screens_unit_form_classifier })
            addView(Button(context).apply {
                setText(R.string.catalog_screens_save)
                // The ViewModel validates on save. The host closes only through the closed
                // observer above, never directly from this click.
                setOnClickListener { viewModel.onSave() }
            })
        }
    }
}
