/*
 * Declares the catalog screens Dagger component at CatalogScreenScope, filled from
 * CatalogScreenSingletonDiModule and from the CatalogScreenModuleDependencies supplied by the app.
 * The public abstract accessors hand shared services to code outside the graph; the plugin, for
 * example, takes barCodesController from here. The internal accessors return the builders and
 * factories of the per-screen components, which Dagger treats as subcomponents that see this
 * graph's bindings. The nested Factory binds the common component and the app Context as
 * instances, while the dependencies object acts as a component dependency whose members serve as
 * bindings.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceComponent
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesComponent
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderComponent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponent
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.TypeListComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Граф экранов каталога уровня приложения: общие сервисы и построители графов экранов.
 */
@CatalogScreenScope
@Component(
    modules = [CatalogScreenSingletonDiModule::class],
    dependencies = [CatalogScreenModuleDependencies::class]
)
/**
 * Abstract so that Dagger can generate DaggerCatalogScreenSingletonComponent, the class the plugin
 * instantiates through factory().
 */
abstract class CatalogScreenSingletonComponent {

    /**
     * Each accessor returns the binding of its type; bindings marked CatalogScreenScope give the
     * same object on every call for one component instance.
     */
    abstract fun loginInterface(): LoginInterface
    abstract fun currentWarehouseProvider(): CurrentWarehouseProvider
    abstract fun tooltipInterface(): TooltipInterface
    abstract fun resourceProvider(): ResourceProvider
    abstract fun scrollHelper(): ScrollHelper
    /**
     * The module factories for AlternativeNetworkUtils and NetworkUtils carry no scope, so these
     * two accessors can return a new object on every call.
     */
    abstract fun alternativeNetworkUtils(): AlternativeNetworkUtils
    abstract fun networkUtils(): NetworkUtils
    /**
     * CatalogScopeChecker, CatalogCartDataService, CatalogItemProvider and
     * ExternalNavigationEvents come from CatalogScreenScope factories and are created at most once
     * per component.
     */
    abstract fun catalogScopeChecker(): CatalogScopeChecker
    abstract fun catalogDataService(): CatalogDataService
    abstract fun routerNavigationEvent(): RouterNavigationEvent
    abstract fun barCodesController(): BarCodesController
    abstract fun catalogCartDataService(): CatalogCartDataService
    abstract fun catalogItemProvider(): CatalogItemProvider
    abstract fun externalNavigationEvents(): ExternalNavigationEvents

    /**
     * The JvmName spells out the mangled form Kotlin gives internal members in the
     * catalog_screens_release module, so the generated Java class overrides the same JVM method;
     * INAPPLICABLE_JVM_NAME is suppressed because Kotlin otherwise rejects JvmName on an abstract
     * member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("markedProductionGroupChoiceComponentFactory\$catalog_screens_release")
    internal abstract fun markedProductionGroupChoiceComponentFactory(): MarkedProductionGroupChoiceComponent.Factory

    /**
     * Renaming one of these functions means changing its JvmName string to match, or the JVM name
     * stays as written there.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("folderComponentBuilder\$catalog_screens_release")
    internal abstract fun folderComponentBuilder(): FolderComponent.Builder

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("unitsComponentBuilder\$catalog_screens_release")
    internal abstract fun unitsComponentBuilder(): UnitsNomenclatureComponent.Builder

    /**
     * The function is named nomBalanceComponent but returns the builder, not a built component.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("nomBalanceComponent\$catalog_screens_release")
    internal abstract fun nomBalanceComponent(): NomBalanceComponent.Builder

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("editPackNomenclatureComponentFactory\$catalog_screens_release")
    internal abstract fun editPackNomenclatureComponentFactory(): EditPackNomenclatureComponent.Factory

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("editUnitsNomenclatureComponentFactory\$catalog_screens_release")
    internal abstract fun editUnitsNomenclatureComponentFactory(): EditUnitsNomenclatureComponent.Factory

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("nomCodesComponentBuilder\$catalog_screens_release")
    internal abstract fun nomCodesComponentBuilder(): NomCodesComponent.Builder

    /**
     * Every call returns a builder for a new TypeListComponent tied to this graph.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("typeListComponent\$catalog_screens_release")
    internal abstract fun typeListComponent(): TypeListComponent.Builder

    /** Фабрика графа. */
    @Component.Factory
    interface Factory {
        /** Создать граф по общим зависимостям, зависимостям модуля и контексту приложения. */
        fun create(
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            catalogScreenModuleDependencies: CatalogScreenModuleDependencies,
            @BindsInstance appContext: Context
        ): CatalogScreenSingletonComponent
    }
}
