/*
 * Dagger Factory for PasswordValidator. It holds a Provider of ResourceProvider and builds a new
 * validator on each get(). create() wraps a Provider in a new factory. newInstance() takes a ready
 * ResourceProvider for callers that already hold one.
 */
package ru.gardetra.sbis.login.common.utils.validators;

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
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  public PasswordValidator_Factory(Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PasswordValidator get() {
    // The ResourceProvider is fetched on each call rather than at construction, so the scope of
    // the Provider decides whether validators share one.
    return newInstance(resourceProviderProvider.get());
  }

  public static PasswordValidator_Factory create(Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider) {
    return new PasswordValidator_Factory(resourceProviderProvider);
  }

  public static PasswordValidator newInstance(ru.gardetra.sbis.common.util.ResourceProvider resourceProvider) {
    return new PasswordValidator(resourceProvider);
  }
}
