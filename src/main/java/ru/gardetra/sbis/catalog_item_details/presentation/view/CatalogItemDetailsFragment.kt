package ru.gardetra.sbis.catalog_item_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.presentation.router.CatalogItemDetailsPhoneRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams

/**
 * Карточка позиции каталога: общая карточка номенклатуры и под ней модификаторы позиции корзины.
 */
class CatalogItemDetailsFragment : BaseFragment() {

    private var router: CatalogItemDetailsRouter? = null

    private val paramsFacet by lazy {
        requireArguments().getParcelable<CatalogDetailsBy>(PARAMS)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.catalog_item_details_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Без модуля карточки номенклатуры дочерние экраны взять неоткуда: контейнеры остаются пустыми.
        val dependency = CatalogItemDetailsPlugin.itemDetailsDependency ?: return
        val router = CatalogItemDetailsPhoneRouter(dependency, AndroidComponent.of(this), id)
        this.router = router
        (paramsFacet as? CatalogDetailsBy.Cart)?.item?.modifierList
            ?.takeIf { it.isNotEmpty() }
            ?.let { router.showSimpleModifierList(SimpleModifierListParams(it)) }
    }

    override fun onDestroyView() {
        router = null
        super.onDestroyView()
    }

    companion object {
        private const val PARAMS = "CATALOG_ITEM_DETAILS_PARAMS"

        /** Карточка позиции [paramsFacet]. */
        fun newInstance(paramsFacet: CatalogDetailsBy): Fragment = CatalogItemDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, paramsFacet) }
        }
    }
}
