/*
 * Dagger factory for CatalogItemProvider, built by the module from CatalogDataService alone. Its
 * ScopeMetadata is CatalogScreenScope, so one provider exists per component graph.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogItemProviderFactory implements Factory<CatalogItemProvider> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * Resolved only inside get, so the data service is not built until an item provider is first
   * needed.
   */
  private final Provider<CatalogDataService> catalogDataServiceProvider;

  public CatalogScreenSingletonDiModule_CatalogItemProviderFactory(CatalogScreenSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public CatalogItemProvider get() {
    // Fetches the data service, then delegates to the static helper and its null check.
    return catalogItemProvider(module, catalogDataServiceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogItemProviderFactory create(CatalogScreenSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider) {
    // Static creator used when the generated component wires the provider chain.
    return new CatalogScreenSingletonDiModule_CatalogItemProviderFactory(module, catalogDataServiceProvider);
  }

  public static CatalogItemProvider catalogItemProvider(CatalogScreenSingletonDiModule instance, CatalogDataService catalogDataService) {
    // A null from the module's catalogItemProvider raises NullPointerException here, not later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.catalogItemProvider(catalogDataService));
  }
}
