/*
 * Dagger factory for the nomenclature card data source. get() resolves the catalog data service,
 * the contents service and the dependent fragments, then hands them to the module. The module
 * result must not be null. Each get() repeats the whole resolution, since the factory keeps no
 * instance.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_NomenclatureCardDataSourceFactory implements Factory<NomenclatureCardDataSource> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

  /**
   * Supplies the dependent fragments implementation that the built data source receives.
   */
  private final Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider;

  /**
   * Stores the module and the three providers without calling them.
   */
  public CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider, Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider, Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.contentsNomenclatureDataServiceProvider = contentsNomenclatureDataServiceProvider;
    this.dependentFragmentsProvider = dependentFragmentsProvider;
  }

  @Override
  public NomenclatureCardDataSource get() {
    // Arguments follow the order of the module method's parameters; passing them in another order
    // would either fail to compile or wire the wrong objects.
    return nomenclatureCardDataSource(module, catalogDataServiceProvider.get(), contentsNomenclatureDataServiceProvider.get(), dependentFragmentsProvider.get());
  }

  public static CatalogSingletonDiModule_NomenclatureCardDataSourceFactory create(CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider, Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider, Provider<NomenclatureCardDependentFragmentsImpl> dependentFragmentsProvider) {
    return new CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(module, catalogDataServiceProvider, contentsNomenclatureDataServiceProvider, dependentFragmentsProvider);
  }

  public static NomenclatureCardDataSource nomenclatureCardDataSource(CatalogSingletonDiModule instance, CatalogDataService catalogDataService, ContentsNomenclatureDataService contentsNomenclatureDataService, NomenclatureCardDependentFragmentsImpl dependentFragments) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureCardDataSource(catalogDataService, contentsNomenclatureDataService, dependentFragments));
  }
}
