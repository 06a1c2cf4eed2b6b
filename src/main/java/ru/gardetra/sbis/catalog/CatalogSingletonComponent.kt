/*
 * A Dagger component that builds the catalog's scoped object graph from CatalogSingletonDiModule
 * together with what CatalogScreenSingletonComponent exposes. Its abstract methods are the only
 * way other code reads that graph. Instances come from the Factory, which binds the catalog
 * dependencies, the common application component and the application context as instances, and
 * takes the screen component as a component dependency.
 */
package ru.gardetra.sbis.catalog

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.commonstorekeeper.presentation.util.NetworkState
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Bindings from the component listed under dependencies are visible only through its provision
 * methods, whereas the module contributes bindings directly.
 */
@Component(
    dependencies = [CatalogScreenSingletonComponent::class],
    modules = [CatalogSingletonDiModule::class]
)
/**
 * Bindings marked with this scope are created once per component instance and then reused.
 */
@CatalogScope
abstract class CatalogSingletonComponent: CatalogSingletonInterface, Feature {

    /**
     * Optional features are returned as nullable types, so callers must handle their absence.
     */
    abstract fun ourOrgFeature(): OurOrgFeature?

    abstract fun warehouseFeature(): WarehouseFeature?

    abstract fun barcodeReceiveHandler(): BarcodeReceiveHandler?

    abstract fun barcodeFeature(): BarcodeFeature?

    abstract fun errorMessageProvider(): CatalogErrorMessageProvider

    abstract fun permissionChecker(): PermissionChecker

    abstract fun networkState(): NetworkState

    /**
     * Kotlin mangles internal member names with the module name on the JVM. JvmName pins that
     * exact mangled name, so the Java class generated by Dagger overrides the right method. The
     * Suppress silences the compiler error for using JvmName on an abstract member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("presentationCatalogComponentBuilder\$catalog_release")
    internal abstract fun presentationCatalogComponentBuilder(): CatalogComponent.Builder

    /**
     * Exposed so that code holding this component can reach the catalog card feature.
     */
    abstract fun catalogCardFeature(): CatalogCardFeature

    abstract fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    abstract fun catalogScreensFeature(): CatalogScreensFeature

    /** Фабрика для создания [CatalogSingletonComponent]. */
    @Component.Factory
    interface Factory {
        /**
         * Создать [CatalogSingletonComponent].
         *
         * @param catalogModuleDependencies Зависимости каталога.
         * @param applicationSingletonComponent Зависимости приложения.
         * @param catalogScreenSingletonComponent Компонент экранов каталога.
         * @param applicationContext Контекст приложения.
         */
        fun create(
            @BindsInstance catalogModuleDependencies: CatalogModuleDependencies,
            @BindsInstance applicationSingletonComponent: CommonSingletonComponent,
            catalogScreenSingletonComponent: CatalogScreenSingletonComponent,
            @BindsInstance applicationContext: Context
        ): CatalogSingletonComponent
    }
}
