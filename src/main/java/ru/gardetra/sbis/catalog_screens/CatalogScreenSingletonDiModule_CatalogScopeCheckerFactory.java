/*
 * Dagger factory that turns InternalCatalogScopeChecker into the CatalogScopeChecker exposed by
 * the component. Both bindings carry CatalogScreenScope, so within one graph the public checker is
 * built once from the same internal checker that other bindings receive.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory implements Factory<CatalogScopeChecker> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * Filled by the component from InternalCatalogScopeCheckerFactory, so the internal checker is a
   * separate scoped binding and not created inside this factory.
   */
  private final Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

  public CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(CatalogScreenSingletonDiModule module, Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    this.module = module;
    this.internalCatalogScopeCheckerProvider = internalCatalogScopeCheckerProvider;
  }

  @Override
  public CatalogScopeChecker get() {
    // Resolves the internal checker, which on first use runs the module's
    // internalCatalogScopeChecker, then passes it to the module's catalogScopeChecker.
    return catalogScopeChecker(module, internalCatalogScopeCheckerProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory create(CatalogScreenSingletonDiModule module, Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider) {
    // Static creator called by the generated component.
    return new CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(module, internalCatalogScopeCheckerProvider);
  }

  public static CatalogScopeChecker catalogScopeChecker(CatalogScreenSingletonDiModule instance, InternalCatalogScopeChecker internalCatalogScopeChecker) {
    // Throws NullPointerException when the module returns null for the public checker.
    return Preconditions.checkNotNullFromProvides(instance.catalogScopeChecker(internalCatalogScopeChecker));
  }
}
