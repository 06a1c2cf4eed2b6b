/*
 * Shared by the panel and dialog fragments of the pack editor. arguments() packs the base packs
 * and the edited pack into a Bundle, and component() reads them back in onAttach, takes the store
 * from the parent fragment and builds the subcomponent. create() inflates the retail or default
 * form bound to the view model. It then routes input errors to the right field, lets the user pick
 * a base unit, adds a save button and calls onClose once the view model reports closed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksDefaultBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStoreOwner
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField

/**
 * Форма упаковки: название и количество связаны с ViewModel в обе стороны, сохранение - кнопкой.
 */
internal object EditPackForm {

    /**
     * Keys used by both arguments() and component(); the two must match.
     */
    private const val ARG_BASE_PACKS = "BASE_PACKS"
    private const val ARG_EDITABLE = "EDITABLE_PACKS"

    /** Аргументы диалога: единицы [basePacks] и изменяемая упаковка [editable]. */
    fun arguments(basePacks: List<Packs>, editable: Packs?): Bundle =
        bundleOf(ARG_BASE_PACKS to ArrayList(basePacks), ARG_EDITABLE to editable)

    /** Граф диалога [fragment]: хранилище берется у родительского экрана единиц. */
    @Suppress("DEPRECATION")
    fun component(fragment: Fragment): EditPackNomenclatureComponent {
        // Throws if the fragment has no arguments, for example when it was not built through
        // newInstance.
        val args = fragment.requireArguments()
        // The fragment must be a child of a fragment implementing UnitsNomenclatureStoreOwner; any
        // other parent, or none, makes this cast fail.
        val store = (fragment.parentFragment as UnitsNomenclatureStoreOwner).unitsNomenclatureStore
        // A missing base list becomes empty, while a missing edited pack stays null and means a
        // new pack; the fragment itself is the ViewModel store owner.
        return CatalogScreenPlugin.singletonComponent.editPackNomenclatureComponentFactory().create(
            fragment,
            store,
            args.getParcelableArrayList<Packs>(ARG_BASE_PACKS).orEmpty(),
            args.getParcelable(ARG_EDITABLE)
        )
    }

    /**
     * Вид формы на привязке разметки (розничной или обычной - по теме каталога): название и количество связаны
     * с [viewModel] в обе стороны, под ними - кнопка сохранения; [onClose] - после сохранения.
     */
    fun create(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: EditPackNomenclatureContract.ViewModel,
        onClose: () -> Unit
    ): View {
        val themed = inflater.cloneInThemeWrapper(fragment.requireContext())
        val owner = fragment.viewLifecycleOwner
        val name: CatalogInputField
        val balance: CatalogInputField
        val units: View
        // Both bindings expose nameEdit, balanceEdit and units; copying them into locals lets the
        // code after the branch work with either layout.
        val fields = if (themed.context.isThemeRetail()) {
            CatalogScreensDialogEditPacksRetailBinding.inflate(themed, container, false).apply {
                // Without a lifecycle owner, the binding would not observe the LiveData inside
                // model.
                lifecycleOwner = owner
                model = viewModel
                name = nameEdit
                balance = balanceEdit
                units = this.units
            }
        } else {
            CatalogScreensDialogEditPacksDefaultBinding.inflate(themed, container, false).apply {
                lifecycleOwner = owner
                model = viewModel
                name = nameEdit
                balance = balanceEdit
                units = this.units
            }
        }
        // One field gets the message and the other is cleared: qty_wrong puts the text on balance
        // and nulls name, any other error goes to name, and null clears both.
        viewModel.error.observe(owner) { error ->
            val text = error?.let(themed.context::getString)
            // Неверное количество - ошибка поля количества, остальные - поля названия
            val isQty = error == R.string.catalog_screens_pack_qty_wrong
            balance.error = text?.takeIf { isQty }
            name.error = text?.takeUnless { isQty }
        }
        // Единицу упаковки выбирают из единиц экрана, когда их несколько
        units.setOnClickListener {
            // Read at click time; with fewer than two base units there is nothing to choose, so
            // the click does nothing.
            val choices = viewModel.baseUnits
            if (choices.size < 2) return@setOnClickListener
            // Rows show the abbreviation, else the name, else an empty string; picking row which
            // sets baseUnit, and abbr follows.
            AlertDialog.Builder(themed.context)
                .setItems(choices.map { (it.abbr ?: it.name).orEmpty() }.toTypedArray()) { _, which -> viewModel.baseUnit.value = choices[which] }
                .show()
        }
        // Only true closes; the initial false is ignored.
        viewModel.closed.observe(owner) { if (it) onClose() }
        // The returned root is a vertical wrapper with the bound fields on top and the save button
        // below.
        return LinearLayout(themed.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(fields.root)
            addView(Button(context).apply {
                setText(R.string.catalog_screens_save)
                setOnClickListener { viewModel.onSave() }
            })
        }
    }
}
