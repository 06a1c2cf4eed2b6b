/*
 * Builds a BarCodesController for dependency injection by calling the module's
 * provideBarCodesController method, which takes no other dependencies.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarCodesController get() {
    // Each call reaches the module again. This factory keeps no instance of its own.
    return provideBarCodesController(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory create(CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(module);
  }

  public static BarCodesController provideBarCodesController(CatalogScreenSingletonDiModule instance) {
    // A null result from the module is turned into a NullPointerException here rather than handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
