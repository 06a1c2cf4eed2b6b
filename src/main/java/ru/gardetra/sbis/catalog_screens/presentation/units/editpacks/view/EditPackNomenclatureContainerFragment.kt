package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksRetailBindingImpl
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract

/**
 * Упаковка в правом контейнере экрана единиц.
 */
internal class EditPackNomenclatureContainerFragment : Fragment() {

    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: EditPackNomenclatureContract.ViewModel

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EditPackForm.component(this).inject(this)
    }

    /** Поля связаны с ViewModel привязкой в обе стороны; под ними - кнопка сохранения. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fields = inflater.inflate(R.layout.catalog_screens_dialog_edit_packs_retail, container, false)
        CatalogScreensDialogEditPacksRetailBindingImpl(null, fields).apply {
            lifecycleOwner = this@EditPackNomenclatureContainerFragment
            setModel(viewModel)
        }
        viewModel.closed.observe(this) { if (it) parentFragmentManager.popBackStack() }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(fields)
            addView(Button(context).apply {
                setText(R.string.catalog_screens_save)
                setOnClickListener { viewModel.onSave() }
            })
        }
    }

    companion object {
        /** Экран упаковки [editable] (null - новая) из единиц [basePacks]. */
        fun newInstance(basePacks: List<Packs>, editable: Packs?) =
            EditPackNomenclatureContainerFragment().apply { arguments = EditPackForm.arguments(basePacks, editable) }
    }
}
