/*
 * Builds the item details screen on a phone by placing fragments into containers of the host
 * fragment's child fragment manager. On construction it places the nomenclature card, created for
 * NIL_UUID with the common layout and the new design, into the common card container. The show
 * methods then add the modifier list, the simple modifier list or the related products list into
 * their own containers. Each add is skipped when its container already holds a fragment, so
 * repeated calls, or a manager that restored its fragments, never stack duplicates. When the
 * component has no fragment, nothing is added.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter

internal class CatalogItemDetailsPhoneRouter(
        private val dependency: CatalogItemDetailsDependency,
        androidComponent: AndroidComponent,
        containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), CatalogItemDetailsRouter {

    /**
     * Runs once per router, so the card is in place before any show call.
     */
    init {
        val fragmentId = R.id.catalog_item_details_common_card_container
        androidComponent.getFragment()
                ?.childFragmentManager?.apply {
                    if (findFragmentById(fragmentId) == null) {
                        addFragment(
                                dependency.createNomenclatureFragment(
                                        UUIDUtils.NIL_UUID,
                                        contentId = R.layout.catalog_item_details_common_layout,
                                        newDesign = true,
                                ), fragmentId
                        )
                    }
                }
    }

    /**
     * Back navigation is handed to popBackPressed from AbstractPhoneRouter.
     */
    override fun back() {
        popBackPressed()
    }

    override fun showModifierList(params: ModifierListParams) {
        val fragmentId = R.id.catalog_item_details_modifier_list_container
        androidComponent.getFragment()
                ?.childFragmentManager?.apply {
                    if (findFragmentById(fragmentId) == null) {
                        addFragment(dependency.getModifierListFragment(params), fragmentId)
                    }
                }
    }

    override fun showRelatedProductList(params: AdditionalNomenclaturesParams) {
        val fragmentId = R.id.catalog_item_details_related_products_container
        androidComponent.getFragment()
                ?.childFragmentManager?.apply {
                    if (findFragmentById(fragmentId) == null) {
                        addFragment(dependency.getAdditionalNomenclaturesFragment(params), fragmentId)
                    }
                }
    }

    override fun showSimpleModifierList(params: SimpleModifierListParams) {
        // Uses the same container as showModifierList, so whichever modifier list is added first
        // stays, and a later call of either method does nothing.
        val fragmentId = R.id.catalog_item_details_modifier_list_container
        androidComponent.getFragment()
            ?.childFragmentManager?.apply {
                if (findFragmentById(fragmentId) == null) {
                    addFragment(dependency.getSimpleModifierListFragment(params), fragmentId)
                }
            }
    }
}
