/*
 * Dagger factory that makes AlternativeNetworkUtils by calling the module's
 * alternativeNetworkUtils with the common singleton component. Its ScopeMetadata names no scope,
 * so the binding is unscoped and each get runs the module method again, unlike the factories
 * marked with CatalogScreenScope.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory implements Factory<AlternativeNetworkUtils> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * Held as a Provider, so the common component is resolved when get runs, not when the factory is
   * built.
   */
  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public AlternativeNetworkUtils get() {
    // Resolves the common component first, then goes through the static helper so both paths apply
    // the same null check.
    return alternativeNetworkUtils(module, commonSingletonComponentProvider.get());
  }

  /**
   * Static creator used by the generated component in place of calling the constructor directly.
   */
  public static CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory create(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory(module, commonSingletonComponentProvider);
  }

  public static AlternativeNetworkUtils alternativeNetworkUtils(CatalogScreenSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.alternativeNetworkUtils(commonSingletonComponent));
  }
}
