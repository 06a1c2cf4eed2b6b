/*
 * Dagger factory for ContentsNomenclatureDataService. It needs only the module, calls its
 * no-argument method and rejects null. Scoping is applied outside the factory, which keeps no
 * instance.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory implements Factory<ContentsNomenclatureDataService> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ContentsNomenclatureDataService get() {
    // Each call runs the module method again, and that method creates a new object.
    return contentsNomenclatureDataService(module);
  }

  public static CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static ContentsNomenclatureDataService contentsNomenclatureDataService(CatalogSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.contentsNomenclatureDataService());
  }
}
