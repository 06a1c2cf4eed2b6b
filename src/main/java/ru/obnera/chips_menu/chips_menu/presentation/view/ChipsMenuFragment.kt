package ru.obnera.chips_menu.chips_menu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.crud4.ListComponentView

/**
 * Экран раздела меню чипсов: список элементов раздела из параметров.
 */
internal class ChipsMenuFragment : Fragment() {

    /** Параметры экрана. */
    val params: ChipsMenuParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, ChipsMenuParams::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListComponentView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as ListComponentView
        val clicks = (parentFragment as? ChipsMenuClicksWrapper) ?: ChipsMenuClicksWrapper { }
        val viewModel = ChipsMenuPlugin
            .createMenuViewModelProvider(this, ChipsMenuFilter(params.folderId), params, clicks)
            .getMenuListComponentViewModel(CatalogConfig())
        viewModel.items.observe(viewLifecycleOwner) { items -> list.setItems(items.map { it.item }) }
        if (savedInstanceState == null) viewModel.setFilter(null)
    }

    companion object {
        private const val PARAMS_KEY = "CHIPS_MENU_PARAMS"

        /** Экран раздела из [params]. */
        fun newInstance(params: ChipsMenuParams) = ChipsMenuFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
