/*
 * Dagger factory for the catalog list data source. get() resolves all five providers and passes
 * them, together with the module, to the module's catalogListDataSource. The result must not be
 * null. The factory keeps no instance, so each get() builds the arguments and calls the module
 * again.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogListDataSourceFactory implements Factory<CatalogListDataSource> {
  /**
   * The module instance whose method produces the value; the same instance is used for every
   * get().
   */
  private final CatalogSingletonDiModule module;

  /**
   * Source of the dependencies whose own catalogListDataSource, when non-null, wins over the
   * default.
   */
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider;

  private final Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider;

  private final Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider;

  /**
   * Only stores the module and the providers; nothing is resolved until get().
   */
  public CatalogSingletonDiModule_CatalogListDataSourceFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider, Provider<CatalogDataService> catalogDataServiceProvider, Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider, Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider, Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.priceListNomenclatureDataSourceProvider = priceListNomenclatureDataSourceProvider;
    this.currentWarehouseProviderProvider = currentWarehouseProviderProvider;
    this.excludedUuidsProviderProvider = excludedUuidsProviderProvider;
  }

  @Override
  public CatalogListDataSource get() {
    // Every provider is asked for a value on each call, in the order of the module method's
    // parameters.
    return catalogListDataSource(module, catalogModuleDependenciesProvider.get(), catalogDataServiceProvider.get(), priceListNomenclatureDataSourceProvider.get(), currentWarehouseProviderProvider.get(), excludedUuidsProviderProvider.get());
  }

  /**
   * Static entry point that the generated component uses to build the factory.
   */
  public static CatalogSingletonDiModule_CatalogListDataSourceFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider, Provider<CatalogDataService> catalogDataServiceProvider, Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider, Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider, Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider) {
    return new CatalogSingletonDiModule_CatalogListDataSourceFactory(module, catalogModuleDependenciesProvider, catalogDataServiceProvider, priceListNomenclatureDataSourceProvider, currentWarehouseProviderProvider, excludedUuidsProviderProvider);
  }

  public static CatalogListDataSource catalogListDataSource(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies, CatalogDataService catalogDataService, PriceListNomenclatureDataSource priceListNomenclatureDataSource, CurrentWarehouseProvider currentWarehouseProvider, ExcludedUuidsProvider excludedUuidsProvider) {
    // Throws NullPointerException if the module returns null, which the module's elvis fallback is
    // meant to prevent.
    return Preconditions.checkNotNullFromProvides(instance.catalogListDataSource(catalogModuleDependencies, catalogDataService, priceListNomenclatureDataSource, currentWarehouseProvider, excludedUuidsProvider));
  }
}
