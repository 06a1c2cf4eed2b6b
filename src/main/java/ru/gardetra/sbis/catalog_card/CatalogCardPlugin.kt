/*
 * Plugs the nomenclature card module into the plugin system. It publishes the card screen and the
 * child screens of item details as features, lists the features it can use when present, and
 * builds the Dagger singleton graph in initialize. Dependencies adapts application features to
 * CatalogCardModuleDependencies, preferring the catalog module's implementation and falling back
 * to local defaults. singletonComponent may be read only after initialize; before that,
 * checkNotNull throws IllegalStateException. Features are looked up when a method is called, not
 * stored.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesFeature
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.CatalogNomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.NoDependentFragments
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_card.nom.viewer.ViewerSliderIntentFactory
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.modifier_list.ModifierListFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderFeature
import ru.gardetra.sbis.viewer.decl.viewer.ImageUrlViewerArgs

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogCardPlugin : BasePlugin<CatalogCardPlugin.CustomizationOptions>() {

    /**
     * Null until initialize runs; it is read only through singletonComponent.
     */
    private var component: CatalogCardSingletonComponent? = null

    /** Граф карточки, построенный при старте приложения. */
    internal val singletonComponent: CatalogCardSingletonComponent
        get() = checkNotNull(component) { "CatalogCardPlugin is not initialized" }

    /**
     * Each wrapper maps a feature interface to a lambda that returns one of the stateless objects
     * below, so every request gets the same instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CatalogCardFeature::class.java) { NomenclatureCardFeature },
        FeatureWrapper(CatalogItemDetailsDependency::class.java) { ItemDetailsScreens }
    )
    /**
     * All entries are optional, so the plugin starts without them. Code that uses them handles
     * their absence through getFeature returning null. The exception is CatalogDataService, which
     * requireFeature takes only when the local data source is built.
     */
    override val dependency: Dependency = Dependency(
        optional = setOf(
            CatalogDataService::class.java, CatalogCardModuleDependencies::class.java, BarcodeFeature::class.java,
            ViewerSliderFeature::class.java
        )
    )
    /**
     * The constructor is internal, so the application can only change fields of this instance.
     */
    override val customizationOptions: CatalogCardPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Строит граф карточки. Сервис данных каталога берётся при первом открытии карточки.
     */
    override fun initialize() {
        // The one application instance serves as the common context, the Dependencies context and
        // the bound appContext.
        val application = application
        component = DaggerCatalogCardSingletonComponent.factory().create(
            object : CommonSingletonComponent {
                override fun getContext(): Context = application
            },
            Dependencies(application),
            application
        )
    }

    /**
     * Зависимости карточки от приложения. Источник данных с экранами каталога и шина событий экранов каталога -
     * из модуля каталога, без него карточка открывает только свои данные.
     */
    private class Dependencies(private val context: Context) : CatalogCardModuleDependencies {
        /**
         * Created once per Dependencies, so every caller gets the same local bus while the catalog
         * module is absent.
         */
        private val navigationEvents = ExternalNavigationEvents()

        /**
         * Looked up on each access, so each method below checks for the catalog module afresh.
         */
        private val catalog: CatalogCardModuleDependencies?
            get() = getFeature(CatalogCardModuleDependencies::class.java)

        /**
         * The local provider is a lambda, so CatalogDataService and the barcode feature are
         * resolved only when it runs, not when this method returns.
         */
        override fun nomenclatureCardDataSource() = catalog?.nomenclatureCardDataSource() ?: NomenclatureCardDataSourceProvider {
            CatalogNomenclatureCardDataSource(requireFeature(CatalogDataService::class.java), NoDependentFragments(getBarcodeFeature()))
        }

        override fun externalNavigationEvents() = catalog?.externalNavigationEvents() ?: navigationEvents

        /**
         * The provider always returns null, so no current warehouse is reported.
         */
        override fun getCurrentWarehouseProvider() = CurrentWarehouseProvider { null }

        /**
         * The anchor view is ignored; the text is shown as a short Toast on the application
         * context.
         */
        override fun tooltipInterface() = object : TooltipInterface {
            override fun showTooltip(anchor: View, text: CharSequence) =
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }

        /**
         * Null when the barcode feature is not registered. The local data source also receives it
         * through NoDependentFragments.
         */
        override fun getBarcodeFeature(): BarcodeFeature? = getFeature(BarcodeFeature::class.java)

        /**
         * Null without the viewer feature. Otherwise each URL becomes an ImageUrlViewerArgs and
         * the position is passed on unchanged, so urls [a, b] with position 1 give two args and
         * position 1.
         */
        override fun viewerSliderIntentFactory() = getFeature(ViewerSliderFeature::class.java)?.let { viewer ->
            ViewerSliderIntentFactory { context, imageUrls, position ->
                viewer.createViewerSliderIntent(context, ViewerSliderArgs(imageUrls.map { ImageUrlViewerArgs(it) }, position))
            }
        }
    }

    /** Фича карточки: экран карточки номенклатуры. */
    private object NomenclatureCardFeature : CatalogCardFeature {
        /**
         * All five arguments go unchanged to NomenclatureFragment.newInstance.
         */
        override fun getNomenclatureFragment(
            nomIdentifier: NomenclatureIdentifier?,
            parentUUID: UUID?,
            prefilledFields: CatalogCardFeature.PrefilledFields?,
            editModeActive: Boolean,
            displayReports: Boolean
        ): Fragment = NomenclatureFragment.newInstance(nomIdentifier, parentUUID, prefilledFields, editModeActive, displayReports)
    }

    /**
     * Дочерние экраны карточки позиции каталога: общая карточка номенклатуры этого модуля,
     * списки модификаторов и сопутствующие товары - через фичи их модулей. Эти фичи берутся при открытии
     * экрана, а не при старте: в [dependency] их нет, иначе порядок инициализации замкнется
     * (сопутствующие товары ждут карточку позиции, а она - этот плагин).
     */
    private object ItemDetailsScreens : CatalogItemDetailsDependency {
        /** Карточка нового вида ([newDesign]) - содержимое позиции в разметке [contentId] вызвавшего экрана. */
        override fun createNomenclatureFragment(uuid: UUID, contentId: Int, newDesign: Boolean): Fragment =
            NomenclatureFragment.newInstance(NomenclatureIdentifier(uuid), null, null, false, false, contentId, newDesign)

        /**
         * The same ModifierListFeature serves both the full list here and the simple list below.
         */
        override fun getModifierListFragment(params: ModifierListParams): Fragment =
            requireFeature(ModifierListFeature::class.java).getModifierListFragment(params)

        override fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment =
            requireFeature(AdditionalNomenclaturesFeature::class.java).getAdditionalNomenclaturesFragment(params)

        override fun getSimpleModifierListFragment(params: SimpleModifierListParams): Fragment =
            requireFeature(ModifierListFeature::class.java).getSimpleModifierListFragment(params)
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Показывать ли выход (вес) под калорийностью. */
        var needShowOutputWeightBelowCalorific: Boolean = true
    }
}
