/*
 * Supplies a RouterNavigationEvent for dependency injection by calling the module's
 * routerNavigationEvent method, which needs no other bindings.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_RouterNavigationEventFactory implements Factory<RouterNavigationEvent> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_RouterNavigationEventFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public RouterNavigationEvent get() {
    // This factory creates no instance of its own. Each call goes back to the module.
    return routerNavigationEvent(module);
  }

  public static CatalogScreenSingletonDiModule_RouterNavigationEventFactory create(CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_RouterNavigationEventFactory(module);
  }

  public static RouterNavigationEvent routerNavigationEvent(CatalogScreenSingletonDiModule instance) {
    // Rejects a null return from the module with a NullPointerException before it can reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.routerNavigationEvent());
  }
}
