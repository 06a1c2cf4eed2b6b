/*
 * Builds EsiaViewModelFactory instances for the dependency graph through its injected constructor,
 * which takes six dependencies. The constructor and create only store the six providers, and
 * nothing is resolved until get. get pulls one value from each provider and passes them to
 * newInstance. newInstance is the static path that runs the constructor, so it can also be called
 * with values already at hand. Argument order must match the EsiaViewModelFactory constructor:
 * resource provider, repository, network utils, cookie cleaner, router, web client.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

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
public final class EsiaViewModelFactory_Factory implements Factory<EsiaViewModelFactory> {
  // There is one provider per constructor parameter. Keeping them lazy means the repository, the
  // web client and the rest are created only when a factory instance is requested.
  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  private final Provider<ru.gardetra.sbis.auth_social.web.esia.EsiaRepository> repositoryProvider;

  private final Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner> cookieCleanerProvider;

  private final Provider<ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter> routerProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider;

  public EsiaViewModelFactory_Factory(Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.auth_social.web.esia.EsiaRepository> repositoryProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner> cookieCleanerProvider, Provider<ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.cookieCleanerProvider = cookieCleanerProvider;
    this.routerProvider = routerProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public EsiaViewModelFactory get() {
    // Providers are called left to right in constructor order. Each call to get yields a new
    // EsiaViewModelFactory built from whatever values the providers return at that time.
    return newInstance(resourceProviderProvider.get(), repositoryProvider.get(), networkUtilsProvider.get(), cookieCleanerProvider.get(), routerProvider.get(), webClientProvider.get());
  }

  // Does the same as the constructor, so callers can build the factory without using new.
  public static EsiaViewModelFactory_Factory create(Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.auth_social.web.esia.EsiaRepository> repositoryProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner> cookieCleanerProvider, Provider<ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider) {
    return new EsiaViewModelFactory_Factory(resourceProviderProvider, repositoryProvider, networkUtilsProvider, cookieCleanerProvider, routerProvider, webClientProvider);
  }

  // Unlike the module factories, this path runs no null check: the result comes straight from a
  // constructor, which cannot return null.
  public static EsiaViewModelFactory newInstance(ru.gardetra.sbis.common.util.ResourceProvider resourceProvider, ru.gardetra.sbis.auth_social.web.esia.EsiaRepository repository, ru.gardetra.sbis.common.util.NetworkUtils networkUtils, ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner cookieCleaner, ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter router, ru.gardetra.sbis.login.common.utils.web.AuthWebClient webClient) {
    return new EsiaViewModelFactory(resourceProvider, repository, networkUtils, cookieCleaner, router, webClient);
  }
}
