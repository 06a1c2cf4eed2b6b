/*
 * Supplies ConsentRepository instances to Dagger from a DispatcherProvider provider: create wraps
 * the provider, and get resolves it and builds the repository through newInstance.
 */
package ru.gardetra.sbis.login.common.data.repository.consent;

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
public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
  private final Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider;

  public ConsentRepository_Factory(Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConsentRepository get() {
    // Nothing is cached: every call reads the provider again and returns a new repository.
    return newInstance(dispatchersProvider.get());
  }

  public static ConsentRepository_Factory create(Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider) {
    return new ConsentRepository_Factory(dispatchersProvider);
  }

  // Builds a repository straight from a ready DispatcherProvider, with no provider involved.
  public static ConsentRepository newInstance(ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider dispatchers) {
    return new ConsentRepository(dispatchers);
  }
}
