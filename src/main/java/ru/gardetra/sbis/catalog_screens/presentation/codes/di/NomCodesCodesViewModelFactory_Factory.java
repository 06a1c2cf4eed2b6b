/*
 * Builds the codes package's NomCodesCodesViewModelFactory from eight injected dependencies,
 * including navigation events, a barcode controller, catalog data, resources, a CodesModel, a
 * boolean flag, a name String and a BarcodeFeature. It shares its simple name with the class in
 * balance.di, but the two are different types with different inputs, and the package or import
 * decides which one a caller gets. get() resolves every provider once per call and passes the
 * values through newInstance to the constructor in declaration order.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.CodesModel;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The scope metadata names PerFeaturLayerScope, and any sharing is left to the component because
 * nothing here stores the built object. The qualifier metadata notes that javax.inject.Named
 * qualifies at least one dependency.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class NomCodesCodesViewModelFactory_Factory implements Factory<NomCodesCodesViewModelFactory> {
  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  private final Provider<BarCodesController> barCodesControllerProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  // Although it is named like the others, this field is a Provider that yields a ResourceProvider,
  // and it is not itself the ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CodesModel> codesModelProvider;

  // This holds a boxed Boolean while newInstance takes a primitive boolean, so a null from this
  // provider throws NullPointerException when get() unboxes it.
  private final Provider<Boolean> changeBooleanProvider;

  private final Provider<String> nomenclatureNameProvider;

  // This is the last constructor parameter, and the order here must match both create and
  // newInstance.
  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  public NomCodesCodesViewModelFactory_Factory(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<BarCodesController> barCodesControllerProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CodesModel> codesModelProvider,
      Provider<Boolean> changeBooleanProvider, Provider<String> nomenclatureNameProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.barCodesControllerProvider = barCodesControllerProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.resourceProvider = resourceProvider;
    this.codesModelProvider = codesModelProvider;
    this.changeBooleanProvider = changeBooleanProvider;
    this.nomenclatureNameProvider = nomenclatureNameProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  public NomCodesCodesViewModelFactory get() {
    // Eight providers are resolved left to right, each exactly once per call, and
    // changeBooleanProvider.get() is unboxed at this point.
    return newInstance(externalNavigationEventsProvider.get(), barCodesControllerProvider.get(), catalogDataServiceProvider.get(), resourceProvider.get(), codesModelProvider.get(), changeBooleanProvider.get(), nomenclatureNameProvider.get(), barcodeFeatureProvider.get());
  }

  public static NomCodesCodesViewModelFactory_Factory create(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<BarCodesController> barCodesControllerProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CodesModel> codesModelProvider,
      Provider<Boolean> changeBooleanProvider, Provider<String> nomenclatureNameProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new NomCodesCodesViewModelFactory_Factory(externalNavigationEventsProvider, barCodesControllerProvider, catalogDataServiceProvider, resourceProvider, codesModelProvider, changeBooleanProvider, nomenclatureNameProvider, barcodeFeatureProvider);
  }

  // Lets the component construct the object directly from already-resolved values, skipping the
  // Provider indirection in get().
  public static NomCodesCodesViewModelFactory newInstance(
      ExternalNavigationEvents externalNavigationEvents, BarCodesController barCodesController,
      CatalogDataService catalogDataService, ResourceProvider resourceProvider,
      CodesModel codesModel, boolean changeBoolean, String nomenclatureName,
      BarcodeFeature barcodeFeature) {
    // Arguments keep the declaration order. No two adjacent parameters share a type, so a
    // reordering here would usually fail to compile.
    return new NomCodesCodesViewModelFactory(externalNavigationEvents, barCodesController, catalogDataService, resourceProvider, codesModel, changeBoolean, nomenclatureName, barcodeFeature);
  }
}
