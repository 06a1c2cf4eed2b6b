/*
 * Supplies an OurOrgFeature to the catalog graph, built by CatalogSingletonDiModule from the
 * CatalogModuleDependencies fetched through the provider on each get(). Unlike the neighbouring
 * bindings, no null check is applied. Consumers receive whatever the module returns, null
 * included, and must handle an absent feature.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideOurOrgFeatureFactory implements Factory<OurOrgFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public OurOrgFeature get() {
    // Dependencies are requested on every call; whether the same object comes back each time
    // depends on the provider passed to the constructor.
    return provideOurOrgFeature(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideOurOrgFeatureFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(module, catalogModuleDependenciesProvider);
  }

  public static OurOrgFeature provideOurOrgFeature(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // @Nullable binding: a null from the module is passed on as is.
    return instance.provideOurOrgFeature(catalogModuleDependencies);
  }
}
