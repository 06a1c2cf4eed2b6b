package ru.obnera.chips_menu.chips_menu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.crud4.ListComponentView

/**
 * Экран раздела меню чипсов: список элементов раздела из параметров. Нажатия уходят в родителя,
 * если он их принимает, иначе - в роутер меню: корневое меню открывает разделы во вложенном
 * контейнере, прочие экраны - в своём контейнере.
 */
internal class ChipsMenuFragment : Fragment() {

    /** Параметры экрана. */
    val params: ChipsMenuParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, ChipsMenuParams::class.java)!!

    /** Роутер экрана; контейнер экранов - контейнер корневого меню. */
    private val router: ChipsMenuRouter by lazy {
        val root = parentFragment as? ChipsMenuFragment ?: this
        ChipsMenuPlugin.createRouter(this, root.id, if (params.folderId == null) R.id.chips_menu_nested_container else id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListComponentView(inflater.context).apply { id = R.id.chips_menu_list }
        if (params.folderId != null) return list
        return FrameLayout(inflater.context).apply {
            addView(list)
            addView(FrameLayout(inflater.context).apply { id = R.id.chips_menu_nested_container })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<ListComponentView>(R.id.chips_menu_list)
        val clicks = (parentFragment as? ChipsMenuClicksWrapper) ?: ChipsMenuClicksWrapper(::openItem)
        val viewModel = ChipsMenuPlugin
            .createMenuViewModelProvider(this, ChipsMenuFilter(params.folderId), params, clicks)
            .getMenuListComponentViewModel(CatalogConfig())
        viewModel.items.observe(viewLifecycleOwner) { items -> list.setItems(items.map { it.item }) }
        if (savedInstanceState == null) viewModel.setFilter(null)
    }

    /** Раздел открывается экраном раздела, позиция - карточкой. */
    private fun openItem(item: ChipsMenuDataItem<Any>) {
        when {
            item is ChipsMenuFolderItem -> router.toFolder(params.copy(folderId = item.folderId))
            item.data is CatalogDetailsBy -> router.toCatalogItemDetails(item.data as CatalogDetailsBy)
        }
    }

    companion object {
        private const val PARAMS_KEY = "CHIPS_MENU_PARAMS"

        /** Экран раздела из [params]. */
        fun newInstance(params: ChipsMenuParams) = ChipsMenuFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
