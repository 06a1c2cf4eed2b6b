/*
 * Dagger factory for LoadErrorMessageProvider. Each get takes a ResourceProvider from its provider
 * and builds a new instance. create wraps the provider, and newInstance calls the constructor with
 * a ready value.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Empty scope metadata: nothing is cached, so every get returns a new LoadErrorMessageProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadErrorMessageProvider_Factory implements Factory<LoadErrorMessageProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LoadErrorMessageProvider_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LoadErrorMessageProvider get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static LoadErrorMessageProvider_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new LoadErrorMessageProvider_Factory(resourceProviderProvider);
  }

  public static LoadErrorMessageProvider newInstance(ResourceProvider resourceProvider) {
    return new LoadErrorMessageProvider(resourceProvider);
  }
}
