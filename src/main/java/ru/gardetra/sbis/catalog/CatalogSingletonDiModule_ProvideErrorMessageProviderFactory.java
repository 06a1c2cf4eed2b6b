/*
 * Dagger factory for the catalog error message provider. It resolves the resource provider on each
 * get(), hands it to the module and rejects a null result.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideErrorMessageProviderFactory implements Factory<CatalogErrorMessageProvider> {
  private final CatalogSingletonDiModule module;

  /**
   * Source of the resources that the error message provider reads its text from.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CatalogSingletonDiModule_ProvideErrorMessageProviderFactory(CatalogSingletonDiModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CatalogErrorMessageProvider get() {
    // Each call resolves the resource provider and asks the module for a new error message
    // provider.
    return provideErrorMessageProvider(module, resourceProviderProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideErrorMessageProviderFactory create(CatalogSingletonDiModule module, Provider<ResourceProvider> resourceProviderProvider) {
    // Static entry point that the component uses to create this factory.
    return new CatalogSingletonDiModule_ProvideErrorMessageProviderFactory(module, resourceProviderProvider);
  }

  public static CatalogErrorMessageProvider provideErrorMessageProvider(CatalogSingletonDiModule instance, ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageProvider(resourceProvider));
  }
}
