/*
 * Dagger factory for AppleViewModelFactory that holds one provider per constructor argument:
 * repository, router, resource provider, web client and network utilities. Each get() resolves all
 * five and passes them, in constructor order, to newInstance. create only stores the providers.
 * newInstance is the single place that calls the constructor, used both by get() and by callers
 * that already hold resolved values.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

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
public final class AppleViewModelFactory_Factory implements Factory<AppleViewModelFactory> {
  // Kept as a provider, so the repository is looked up when get() runs, not when this factory is
  // built.
  private final Provider<ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository> repositoryProvider;

  private final Provider<ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter> routerProvider;

  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  // The web client resolved here is handed on to the view model, which assigns its onRedirect
  // callback.
  private final Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider;

  private final Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider;

  // Stores the five providers without calling any of them; nothing is resolved until get().
  public AppleViewModelFactory_Factory(Provider<ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository> repositoryProvider, Provider<ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter> routerProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.webClientProvider = webClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AppleViewModelFactory get() {
    // Makes five lookups per call and builds a new AppleViewModelFactory each time; the argument
    // order must match the constructor's.
    return newInstance(repositoryProvider.get(), routerProvider.get(), resourceProviderProvider.get(), webClientProvider.get(), networkUtilsProvider.get());
  }

  public static AppleViewModelFactory_Factory create(Provider<ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository> repositoryProvider, Provider<ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter> routerProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.login.common.utils.web.AuthWebClient> webClientProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider) {
    return new AppleViewModelFactory_Factory(repositoryProvider, routerProvider, resourceProviderProvider, webClientProvider, networkUtilsProvider);
  }

  public static AppleViewModelFactory newInstance(ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository repository, ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter router, ru.gardetra.sbis.common.util.ResourceProvider resourceProvider, ru.gardetra.sbis.login.common.utils.web.AuthWebClient webClient, ru.gardetra.sbis.common.util.NetworkUtils networkUtils) {
    return new AppleViewModelFactory(repository, router, resourceProvider, webClient, networkUtils);
  }
}
