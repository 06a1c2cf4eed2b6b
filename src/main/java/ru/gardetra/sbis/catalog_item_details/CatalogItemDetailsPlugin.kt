package ru.gardetra.sbis.catalog_item_details

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsFeature
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 * Карточка позиции нужна корзине и сопутствующим товарам, поэтому плагин отдает и их зависимости.
 */
object CatalogItemDetailsPlugin : BasePlugin<CatalogItemDetailsPlugin.CustomizationOptions>() {

    /** Дочерние экраны карточки из модуля карточки номенклатуры. */
    internal val itemDetailsDependency: CatalogItemDetailsDependency?
        get() = getFeature(CatalogItemDetailsDependency::class.java)

    /** Корзина, в которую карточка кладёт позицию. */
    internal val cartDomain: CartDomainFeature
        get() = requireFeature(CartDomainFeature::class.java)

    /** Каталог, из которого карточка берёт позицию; без модуля каталога позиция не найдётся. */
    internal val catalog: CatalogDataService?
        get() = getFeature(CatalogDataService::class.java)

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CatalogItemDetailsFeature::class.java) { Details },
            FeatureWrapper(CartDependency::class.java) { Details },
            FeatureWrapper(AdditionalNomenclaturesDependency::class.java) { Details }
        )
    override val dependency: Dependency = Dependency(
        required = setOf(CartDomainFeature::class.java),
        optional = setOf(CatalogItemDetailsDependency::class.java, CatalogDataService::class.java)
    )
    override val customizationOptions: CatalogItemDetailsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Знак валюты в ценах. */
        var currencySign: String = ""
    }

    private object Details : CatalogItemDetailsFeature, CartDependency, AdditionalNomenclaturesDependency {
        override fun createCatalogItemDetailsFragment(paramsFacet: CatalogDetailsBy): Fragment =
            CatalogItemDetailsFragment.newInstance(paramsFacet)

        override fun getCatalogItemDetailsFragment(paramsFacet: CatalogDetailsBy): Fragment =
            createCatalogItemDetailsFragment(paramsFacet)
    }
}
