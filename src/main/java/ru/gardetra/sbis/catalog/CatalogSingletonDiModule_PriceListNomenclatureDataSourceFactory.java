/*
 * Dagger factory for the price list nomenclature source. It gets the dependencies and lets the
 * module choose between their source and a default, then rejects null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory implements Factory<PriceListNomenclatureDataSource> {
  private final CatalogSingletonDiModule module;

  /**
   * The module reads the price list source from these dependencies, so they are resolved on each
   * get().
   */
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public PriceListNomenclatureDataSource get() {
    // With no source in the dependencies, the result is a new default implementation built by the
    // module.
    return priceListNomenclatureDataSource(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(module, catalogModuleDependenciesProvider);
  }

  public static PriceListNomenclatureDataSource priceListNomenclatureDataSource(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.priceListNomenclatureDataSource(catalogModuleDependencies));
  }
}
