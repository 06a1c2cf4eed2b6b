/*
 * Derives a ResourceProvider for dependency injection from a CommonSingletonComponent by passing
 * the component to the module's provideResourceProvider method. The empty ScopeMetadata records no
 * scope, unlike the factories marked with CatalogScreenScope.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * The shared component comes through a provider, so it is looked up only when get runs.
   */
  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogScreenSingletonDiModule_ProvideResourceProviderFactory(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public ResourceProvider get() {
    // The component is fetched and the module called on every get, and no result is kept here.
    return provideResourceProvider(module, commonSingletonComponentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ProvideResourceProviderFactory create(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogScreenSingletonDiModule_ProvideResourceProviderFactory(module, commonSingletonComponentProvider);
  }

  public static ResourceProvider provideResourceProvider(CatalogScreenSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // ResourceProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(commonSingletonComponent));
  }
}
