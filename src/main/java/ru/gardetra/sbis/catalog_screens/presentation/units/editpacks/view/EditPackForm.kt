package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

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
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStoreOwner

/**
 * Форма упаковки: название и количество связаны с ViewModel в обе стороны, сохранение - кнопкой.
 */
internal object EditPackForm {

    private const val ARG_BASE_PACKS = "BASE_PACKS"
    private const val ARG_EDITABLE = "EDITABLE_PACKS"

    /** Аргументы диалога: единицы [basePacks] и изменяемая упаковка [editable]. */
    fun arguments(basePacks: List<Packs>, editable: Packs?): Bundle =
        bundleOf(ARG_BASE_PACKS to ArrayList(basePacks), ARG_EDITABLE to editable)

    /** Граф диалога [fragment]: хранилище берется у родительского экрана единиц. */
    @Suppress("DEPRECATION")
    fun component(fragment: Fragment): EditPackNomenclatureComponent {
        val args = fragment.requireArguments()
        val store = (fragment.parentFragment as UnitsNomenclatureStoreOwner).unitsNomenclatureStore
        return CatalogScreenPlugin.singletonComponent.editPackNomenclatureComponentFactory().create(
            fragment,
            store,
            args.getParcelableArrayList<Packs>(ARG_BASE_PACKS).orEmpty(),
            args.getParcelable(ARG_EDITABLE)
        )
    }

    /** Вид формы, связанный с [viewModel]; [onClose] - после сохранения. */
    fun create(
        context: Context,
        owner: LifecycleOwner,
        viewModel: EditPackNomenclatureContract.ViewModel,
        onClose: () -> Unit
    ): View {
        val name = EditText(context).apply { setText(viewModel.name.value) }
        val balance = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(viewModel.balance.value)
        }
        name.doAfterTextChanged { viewModel.name.value = it?.toString().orEmpty() }
        balance.doAfterTextChanged { viewModel.balance.value = it?.toString().orEmpty() }
        viewModel.error.observe(owner) { error -> name.error = error?.let(context::getString) }
        viewModel.closed.observe(owner) { if (it) onClose() }
        val save = Button(context).apply {
            setText(R.string.catalog_screens_save)
            setOnClickListener { viewModel.onSave() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(balance)
            addView(save)
        }
    }
}
