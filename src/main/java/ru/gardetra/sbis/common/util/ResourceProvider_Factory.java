/*
 * Dagger factory that builds a new ResourceProvider from the Context supplied by its provider on
 * each get call.
 */
package ru.gardetra.sbis.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<android.content.Context> contextProvider;

  public ResourceProvider_Factory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The provider is asked for a Context on every call, so no ResourceProvider is cached here.
    return newInstance(contextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<android.content.Context> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context, so no provider is needed.
  public static ResourceProvider newInstance(android.content.Context context) {
    return new ResourceProvider(context);
  }
}
