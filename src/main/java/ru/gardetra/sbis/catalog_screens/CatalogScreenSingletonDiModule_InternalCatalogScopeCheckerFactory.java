/*
 * Dagger factory for InternalCatalogScopeChecker, built by the module with no inputs and scoped to
 * CatalogScreenScope. The scoped instance feeds CatalogScopeCheckerFactory, so within one
 * component the internal checker and the public checker built from it stay paired.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<InternalCatalogScopeChecker> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public InternalCatalogScopeChecker get() {
    // Each call here runs the module method; one instance per graph comes from the component's
    // scoping, not from this factory.
    return internalCatalogScopeChecker(module);
  }

  public static CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory create(CatalogScreenSingletonDiModule module) {
    // Static creator used when the component builds its provider for this binding.
    return new CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  public static InternalCatalogScopeChecker internalCatalogScopeChecker(CatalogScreenSingletonDiModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.internalCatalogScopeChecker());
  }
}
