/*
 * Phone router that opens the catalog item card. It asks the module dependency for the card
 * fragment and adds it with a back stack entry into the screen's container, using
 * right-in/right-out animations.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.router

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Роутер телефона для сопутствующих товаров: карточка товара открывается поверх экрана.
 */
internal class AdditionalNomenclaturesPhoneRouter(
    private val dependency: AdditionalNomenclaturesDependency,
    androidComponent: AndroidComponent,
    containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), AdditionalNomenclaturesRouter {

    /**
     * containerId here is not the constructor parameter but the AbstractPhoneRouter member that
     * received it, since a non-val constructor parameter cannot be read inside a method.
     */
    override fun toCatalogItemDetails(paramsFacet: CatalogDetailsBy) {
        // The card fragment comes from the dependency, so this module never references the card
        // screen's class.
        addFragmentWithBackStack(
            dependency.getCatalogItemDetailsFragment(paramsFacet),
            containerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }
}
