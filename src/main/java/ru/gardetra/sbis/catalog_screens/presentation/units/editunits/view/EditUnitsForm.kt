package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Форма единицы: выбранная единица, количество (связано с ViewModel в обе стороны) и сохранение.
 */
internal object EditUnitsForm {

    private const val ARG_EDITABLE = "EDITABLE_UNITS"
    private const val ARG_EXISTS = "EXISTS_UNITS"

    /** Аргументы диалога: изменяемая единица [editable] и уже выбранные единицы [exists]. */
    fun arguments(editable: Packs?, exists: List<Packs.Pack>): Bundle =
        bundleOf(ARG_EDITABLE to editable, ARG_EXISTS to ArrayList(exists))

    /** Граф диалога [fragment]. */
    @Suppress("DEPRECATION")
    fun component(fragment: Fragment): EditUnitsNomenclatureComponent {
        val args = fragment.requireArguments()
        return CatalogScreenPlugin.singletonComponent.editUnitsNomenclatureComponentFactory().create(
            args.getParcelable(ARG_EDITABLE),
            args.getParcelableArrayList<Packs.Pack>(ARG_EXISTS).orEmpty(),
            fragment
        )
    }

    /** Вид формы, связанный с [viewModel]; [onClose] - после сохранения. */
    fun create(
        context: Context,
        owner: LifecycleOwner,
        viewModel: EditUnitsNomenclatureContract.ViewModel,
        onClose: () -> Unit
    ): View {
        val unit = SbisTextView(context)
        val qty = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(viewModel.balance.value)
        }
        qty.doAfterTextChanged { viewModel.balance.value = it?.toString().orEmpty() }
        viewModel.baseUnits.observe(owner) { unit.text = it?.name.orEmpty() }
        viewModel.error.observe(owner) { error -> qty.error = error?.let(context::getString) }
        viewModel.closed.observe(owner) { if (it) onClose() }
        val save = Button(context).apply {
            setText(R.string.catalog_screens_save)
            setOnClickListener { viewModel.onSave() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(unit)
            addView(qty)
            addView(save)
        }
    }
}
