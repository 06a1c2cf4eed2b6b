/*
 * Dagger factory for EsiaRepository, whose one dependency is a DependencyProvider over
 * AuthOptions. create stores that provider, get() resolves it and calls newInstance, and
 * newInstance is the only path to the constructor.
 */
package ru.gardetra.sbis.auth_social.web.esia;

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
public final class EsiaRepository_Factory implements Factory<EsiaRepository> {
  // Resolved per get(), so each repository holds the DependencyProvider returned at that call.
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider;

  public EsiaRepository_Factory(Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider) {
    this.authOptionsProvider = authOptionsProvider;
  }

  @Override
  public EsiaRepository get() {
    // Builds a new EsiaRepository on every call, and this class caches nothing.
    return newInstance(authOptionsProvider.get());
  }

  public static EsiaRepository_Factory create(Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> authOptionsProvider) {
    return new EsiaRepository_Factory(authOptionsProvider);
  }

  // Lets callers that already hold a resolved DependencyProvider build a repository without going
  // through a Provider.
  public static EsiaRepository newInstance(ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> authOptions) {
    return new EsiaRepository(authOptions);
  }
}
