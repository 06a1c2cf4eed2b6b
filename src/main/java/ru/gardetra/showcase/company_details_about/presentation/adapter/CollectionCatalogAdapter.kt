/*
 * Turns a list of BaseItem into rows for a catalog inside a collection, picking a holder by each
 * item's type and sending clicks into the subjects of clickWrapper. Folder, item and button clicks
 * go to catalogClicks as CatalogClickParams, and count changes go to changeCountClicks as
 * MenuListClickModel. The click lambdas read catalogType, orderFlowType and createOrderAvailable
 * only when a click happens, so setting these fields after rows exist still affects later clicks.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter

import android.view.ViewGroup

import ru.obnera.design.adapter.holder.hiddenregistry.HiddenRegistryButtonHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog.CatalogFolderHolder
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog.CatalogItemHolder

/**
 * Адаптер для экрана каталог в подборке
 */
class CollectionCatalogAdapter(
        private val clickWrapper: AdapterClicksWrapper
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * Read inside the click lambdas rather than captured at holder creation, so a new value
     * reaches rows that are already on screen.
     */
    internal var catalogType: Int? = null

    internal var orderFlowType: Int? = null

    internal var createOrderAvailable: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The item's type is used as the view type, so onCreateViewHolder compares it with
        // resource ids; a null item at a position throws here.
        return getItem(position)!!.type
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        val holder = if (viewType == ru.obnera.design.R.id.obnera_design_to_hidden_registry_button) {
            HiddenRegistryButtonHolder<BaseItem<Any>>(parent) {
                // The button sends the base params with no folder and no id set.
                clickWrapper.catalogClicks.onNext(params)
            }
        } else if (viewType == ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_folder_item) {
            // A folder click sends a copy of the current params with only the folder filled in.
            CatalogFolderHolder(parent) { folder: MenuListItemFolder ->
                clickWrapper.catalogClicks.onNext(params.copy(
                        folder = folder
                ))
            }
        } else if (viewType == ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_item) {
            // An item click sends a copy of the current params with the element's id.
            val onItemClick = { element: MenuListItemElement ->
                clickWrapper.catalogClicks.onNext(params.copy(
                        id = element.id
                ))
            }
            // A count change does not use params: the clicked model gets this adapter's
            // catalogType and orderFlowType, but createOrderAvailable is not added.
            val onChangeCountClick = { model: MenuListClickModel ->
                val menuListClickModel = model.copy(
                        catalogType = catalogType,
                        orderFlowType = orderFlowType
                )
                clickWrapper.changeCountClicks.onNext(menuListClickModel)
            }
            CatalogItemHolder(parent, onItemClick, onChangeCountClick)
        } else {
            // Any type that matches none of the ids falls back to a plain AbstractViewHolder.
            AbstractViewHolder(parent)
        }
        return holder
    }

    /**
     * Builds a new CatalogClickParams on every read, so each click carries the field values of
     * that moment.
     */
    private val params: CatalogClickParams
        get() = CatalogClickParams(
            catalogType = catalogType,
            orderFlowType = orderFlowType,
            createOrderAvailable = createOrderAvailable
        )

}
