/*
 * Dagger factory for ExternalNavigationEvents, which the module builds with no inputs.
 * CatalogScreenScope in its ScopeMetadata makes the component hold one instance per graph, so all
 * users of the binding share it.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory implements Factory<ExternalNavigationEvents> {
  /**
   * The only field: with no dependencies the factory needs nothing but the module.
   */
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ExternalNavigationEvents get() {
    // Delegates straight to the static helper.
    return externalNavigationEvents(module);
  }

  public static CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory create(CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory(module);
  }

  public static ExternalNavigationEvents externalNavigationEvents(CatalogScreenSingletonDiModule instance) {
    // Null from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.externalNavigationEvents());
  }
}
