/*
 * Supplies InternalCatalogScopeChecker to the Dagger graph by calling the module's provider
 * method. Both get and the static method end in that call. checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;

/**
 * The Singleton scope is applied by the component that wraps this factory; get itself builds a new
 * checker on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<InternalCatalogScopeChecker> {
  private final CatalogCardSingletonDiModule module;

  public CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(CatalogCardSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public InternalCatalogScopeChecker get() {
    return internalCatalogScopeChecker(module);
  }

  public static CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory create(CatalogCardSingletonDiModule module) {
    return new CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  public static InternalCatalogScopeChecker internalCatalogScopeChecker(CatalogCardSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.internalCatalogScopeChecker());
  }
}
