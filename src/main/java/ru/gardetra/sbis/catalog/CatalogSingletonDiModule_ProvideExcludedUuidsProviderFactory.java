/*
 * Supplies the catalog graph with an ExcludedUuidsProvider built by CatalogSingletonDiModule from
 * the CatalogModuleDependencies that the injected provider returns. get() fetches those
 * dependencies again on each call and passes them to the static provideExcludedUuidsProvider.
 * Callers that already hold the module and the dependencies can call that static method directly.
 * A null result from the module is rejected, not passed on.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory implements Factory<ExcludedUuidsProvider> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public ExcludedUuidsProvider get() {
    return provideExcludedUuidsProvider(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(module, catalogModuleDependenciesProvider);
  }

  public static ExcludedUuidsProvider provideExcludedUuidsProvider(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // checkNotNullFromProvides throws if the module returns null, so every consumer of this
    // binding receives a non-null ExcludedUuidsProvider and needs no null check of its own.
    return Preconditions.checkNotNullFromProvides(instance.provideExcludedUuidsProvider(catalogModuleDependencies));
  }
}
