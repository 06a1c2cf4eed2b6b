/*
 * Constructs CatalogVMFactory for Dagger from eleven injected providers covering navigation,
 * resources, network checks, catalog list data and parameters, barcode scanning, error messages,
 * login, external navigation events, user settings and view configuration. get() resolves every
 * provider once and hands the results to newInstance, which calls the CatalogVMFactory
 * constructor, so each get() yields a new object. The scope named in @ScopeMetadata is only
 * recorded here: this class keeps no instance, so any reuse within that scope has to come from
 * whatever wraps it. create() is the entry point that wires the providers in.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogVMFactory_Factory implements Factory<CatalogVMFactory> {
  /**
   * Supplies the RouterNavigationEvent that goes first to the constructor, whatever the field's
   * name suggests.
   */
  private final Provider<RouterNavigationEvent> routerModuleProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<AlternativeNetworkUtils> networkUtilsProvider;

  private final Provider<CatalogListDataSource> catalogListDataSourceProvider;

  /**
   * CatalogListDataParams and, further down, CatalogListViewConfig are both nested in
   * CatalogFeature but are separate types, so swapping them in the positional calls would fail to
   * compile.
   */
  private final Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider;

  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  private final Provider<CatalogErrorMessageProvider> errorMessageProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  /**
   * Declared with the interface type CatalogUserSettingsDataService, so any binding for that
   * interface satisfies it regardless of the Impl in the field name.
   */
  private final Provider<CatalogUserSettingsDataService> userSettingsDataServiceImplProvider;

  private final Provider<CatalogFeature.CatalogListViewConfig> viewParamsProvider;

  /**
   * All eleven provider fields are final and set once here; the class holds no other state.
   */
  public CatalogVMFactory_Factory(Provider<RouterNavigationEvent> routerModuleProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AlternativeNetworkUtils> networkUtilsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceImplProvider,
      Provider<CatalogFeature.CatalogListViewConfig> viewParamsProvider) {
    this.routerModuleProvider = routerModuleProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.catalogListDataSourceProvider = catalogListDataSourceProvider;
    this.dataParamsProvider = dataParamsProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.userSettingsDataServiceImplProvider = userSettingsDataServiceImplProvider;
    this.viewParamsProvider = viewParamsProvider;
  }

  @Override
  public CatalogVMFactory get() {
    // Providers are resolved left to right in constructor order. A provider that throws stops
    // construction before the later providers are touched, and none of the resolved values is kept
    // between calls.
    return newInstance(routerModuleProvider.get(), resourcesProvider.get(), networkUtilsProvider.get(), catalogListDataSourceProvider.get(), dataParamsProvider.get(), barcodeFeatureProvider.get(), errorMessageProvider.get(), loginInterfaceProvider.get(), externalNavigationEventsProvider.get(), userSettingsDataServiceImplProvider.get(), viewParamsProvider.get());
  }

  public static CatalogVMFactory_Factory create(Provider<RouterNavigationEvent> routerModuleProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AlternativeNetworkUtils> networkUtilsProvider,
      Provider<CatalogListDataSource> catalogListDataSourceProvider,
      Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CatalogErrorMessageProvider> errorMessageProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogUserSettingsDataService> userSettingsDataServiceImplProvider,
      Provider<CatalogFeature.CatalogListViewConfig> viewParamsProvider) {
    // Only stores the providers; nothing is resolved until get() is called, so dependencies can be
    // wired before any of them exists.
    return new CatalogVMFactory_Factory(routerModuleProvider, resourcesProvider, networkUtilsProvider, catalogListDataSourceProvider, dataParamsProvider, barcodeFeatureProvider, errorMessageProvider, loginInterfaceProvider, externalNavigationEventsProvider, userSettingsDataServiceImplProvider, viewParamsProvider);
  }

  public static CatalogVMFactory newInstance(RouterNavigationEvent routerModule,
      ResourceProvider resources, AlternativeNetworkUtils networkUtils,
      CatalogListDataSource catalogListDataSource, CatalogFeature.CatalogListDataParams dataParams,
      BarcodeFeature barcodeFeature, CatalogErrorMessageProvider errorMessage,
      LoginInterface loginInterface, ExternalNavigationEvents externalNavigationEvents,
      CatalogUserSettingsDataService userSettingsDataServiceImpl, CatalogFeature.CatalogListViewConfig viewParams) {
    // The argument list mirrors the CatalogVMFactory constructor position by position. Adding,
    // removing or reordering a constructor parameter means get(), create(), newInstance and this
    // call must all change together.
    return new CatalogVMFactory(routerModule, resources, networkUtils, catalogListDataSource, dataParams, barcodeFeature, errorMessage, loginInterface, externalNavigationEvents, userSettingsDataServiceImpl, viewParams);
  }
}
