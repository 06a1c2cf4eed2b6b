/*
 * Supplies a WhrBalanceDataService for dependency injection by calling the module's
 * whrBalanceDataService method, which takes no arguments.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory implements Factory<WhrBalanceDataService> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public WhrBalanceDataService get() {
    // Each get delegates to the module again. No instance is stored in this factory.
    return whrBalanceDataService(module);
  }

  public static CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory create(CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory(module);
  }

  public static WhrBalanceDataService whrBalanceDataService(CatalogScreenSingletonDiModule instance) {
    // A null service from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.whrBalanceDataService());
  }
}
