/*
 * Dagger module for the application-level catalog graph. Several bindings take an implementation
 * from CatalogModuleDependencies when it is non-null and otherwise use a local default. The
 * barcode, barcode handler, warehouse and organisation bindings are nullable and pass a missing
 * dependency through as null. Every binding carries CatalogScope, so each graph holds one instance
 * per binding.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSourceImpl
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.CatalogNomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.util.NetworkState
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Модуль ДИ каталога уровня приложения: необязательные зависимости приложения и их замены по умолчанию.
 */
@Module
class CatalogSingletonDiModule {

    /**
     * When the dependencies supply no price list source, a fresh
     * PriceListNomenclatureDataSourceImpl is used instead.
     */
    @Provides
    @CatalogScope
    fun priceListNomenclatureDataSource(dependencies: CatalogModuleDependencies): PriceListNomenclatureDataSource =
        dependencies.priceListNomenclatureDataSource ?: PriceListNomenclatureDataSourceImpl()

    /**
     * The default provider returns an empty set, so no UUIDs are excluded unless the dependencies
     * supply a provider.
     */
    @Provides
    @CatalogScope
    fun provideExcludedUuidsProvider(dependencies: CatalogModuleDependencies): ExcludedUuidsProvider =
        dependencies.excludedUuidsProvider ?: ExcludedUuidsProvider { emptySet() }

    /** Источник списка приложения, иначе - события сервиса каталога без скрытых номенклатур. */
    @Provides
    @CatalogScope
    fun catalogListDataSource(
        dependencies: CatalogModuleDependencies,
        catalogDataService: CatalogDataService,
        priceListNomenclatureDataSource: PriceListNomenclatureDataSource,
        currentWarehouseProvider: CurrentWarehouseProvider,
        excludedUuidsProvider: ExcludedUuidsProvider
    ): CatalogListDataSource =
        dependencies.catalogListDataSource
            ?: CatalogListDataSourceImpl(catalogDataService, excludedUuidsProvider, currentWarehouseProvider)

    /**
     * Settings are built from the application context and the login interface, so they are tied to
     * that interface.
     */
    @Provides
    @CatalogScope
    fun provideCatalogUserSettingsProvider(context: Context, loginInterface: LoginInterface): CatalogUserSettingsDataService =
        CatalogUserSettingsDataService(context, loginInterface)

    /**
     * Has no inputs; the scope keeps one instance, which is shared with the card data source
     * binding below.
     */
    @Provides
    @CatalogScope
    fun contentsNomenclatureDataService(): ContentsNomenclatureDataService = ContentsNomenclatureDataService()

    /**
     * Returns the shared CatalogScreensFeatureImpl object itself, not a new instance.
     */
    @Provides
    @CatalogScope
    fun catalogScreensFeature(): CatalogScreensFeature = CatalogScreensFeatureImpl

    /**
     * Nullable binding: when the barcode feature is not registered, injection points receive null.
     */
    @Provides
    @CatalogScope
    fun getBarcodeReaderFeature(dependencies: CatalogModuleDependencies): BarcodeFeature? = dependencies.getBarcodeFeature()

    /**
     * The card data source is built from the catalog data service and the dependent fragments
     * implementation.
     */
    @Provides
    @CatalogScope
    fun nomenclatureCardDataSource(
        catalogDataService: CatalogDataService,
        contentsNomenclatureDataService: ContentsNomenclatureDataService,
        dependentFragments: NomenclatureCardDependentFragmentsImpl
    ): NomenclatureCardDataSource = CatalogNomenclatureCardDataSource(catalogDataService, dependentFragments)

    /**
     * Wraps the resource provider so that catalog errors can be turned into messages.
     */
    @Provides
    @CatalogScope
    fun provideErrorMessageProvider(resourceProvider: ResourceProvider): CatalogErrorMessageProvider =
        CatalogErrorMessageProvider(resourceProvider)

    /** Карточка номенклатуры - фича плагина карточки. */
    @Provides
    @CatalogScope
    fun catalogCardFeature(): CatalogCardFeature = CatalogPlugin.catalogCardFeature

    /**
     * Nullable: the dependencies decide whether a barcode handler exists at all.
     */
    @Provides
    @CatalogScope
    fun getCatalogBarcodeReceiveHandler(dependencies: CatalogModuleDependencies): BarcodeReceiveHandler? =
        dependencies.barcodeReceiveHandler

    /**
     * Nullable: the warehouse feature is whatever the dependencies return, including null.
     */
    @Provides
    @CatalogScope
    fun provideWarehouseFeatureProvider(dependencies: CatalogModuleDependencies): WarehouseFeature? =
        dependencies.getWarehouseFeature()

    /**
     * Nullable: the organisation feature is taken as is from the dependencies.
     */
    @Provides
    @CatalogScope
    fun provideOurOrgFeature(dependencies: CatalogModuleDependencies): OurOrgFeature? = dependencies.ourOrgFeature

    /**
     * Takes no inputs, so the scope makes one NetworkState that the whole graph shares.
     */
    @Provides
    @CatalogScope
    fun provideNetworkState(): NetworkState = NetworkState()

    /**
     * In CatalogPlugin this checker is created lazily once, so every injection point sees the same
     * instance.
     */
    @Provides
    @CatalogScope
    fun providePermissionChecker(dependencies: CatalogModuleDependencies): PermissionChecker =
        dependencies.permissionChecker
}
