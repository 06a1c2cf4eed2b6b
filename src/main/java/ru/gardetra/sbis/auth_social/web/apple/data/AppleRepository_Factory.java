/*
 * Dagger factory that builds AppleRepository from two providers, one for the DependencyProvider
 * over AuthOptions and one for the DispatcherProvider. The instance form holds both providers and
 * resolves them on every get(). The static newInstance builds a repository from values that are
 * already resolved, and create only wraps the providers into a factory.
 */
package ru.gardetra.sbis.auth_social.web.apple.data;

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
public final class AppleRepository_Factory implements Factory<AppleRepository> {
  // Looked up anew on each get(), so each repository receives whatever this provider returns at
  // that moment.
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider;

  public AppleRepository_Factory(Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider, Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider) {
    this.authOptionsProvider = authOptionsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppleRepository get() {
    // Every call constructs a new AppleRepository, and this class caches nothing.
    return newInstance(authOptionsProvider.get(), dispatchersProvider.get());
  }

  public static AppleRepository_Factory create(Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider, Provider<ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider> dispatchersProvider) {
    return new AppleRepository_Factory(authOptionsProvider, dispatchersProvider);
  }

  // Argument order follows the AppleRepository constructor: options first, then dispatchers.
  public static AppleRepository newInstance(ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> authOptions, ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider dispatchers) {
    return new AppleRepository(authOptions, dispatchers);
  }
}
