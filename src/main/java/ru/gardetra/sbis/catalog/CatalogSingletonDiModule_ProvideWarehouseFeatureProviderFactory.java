/*
 * Supplies a WarehouseFeature, which may be absent, to the catalog graph. get() reads
 * CatalogModuleDependencies from the provider on each call and lets CatalogSingletonDiModule build
 * the feature from them. No null check is made, so a module that returns null yields null to every
 * consumer.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory implements Factory<WarehouseFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public WarehouseFeature get() {
    // Dependencies are fetched before the module is asked, so a failure inside the dependency
    // provider surfaces before any feature is built.
    return provideWarehouseFeatureProvider(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(module, catalogModuleDependenciesProvider);
  }

  public static WarehouseFeature provideWarehouseFeatureProvider(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // @Nullable binding: a null from the module is passed on as is.
    return instance.provideWarehouseFeatureProvider(catalogModuleDependencies);
  }
}
