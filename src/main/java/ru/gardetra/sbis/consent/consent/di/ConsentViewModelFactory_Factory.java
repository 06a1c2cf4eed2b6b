/*
 * Gives Dagger a Factory for ConsentViewModelFactory. get() reads a router, a config and a
 * repository from their providers and passes them to newInstance, which calls the injected
 * constructor. This factory keeps nothing between calls, so each get() yields a new
 * ConsentViewModelFactory along with whatever router the router provider returns. create builds
 * this factory for the graph, and newInstance can be called directly when all three values are at
 * hand.
 */
package ru.gardetra.sbis.consent.consent.di;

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
public final class ConsentViewModelFactory_Factory implements Factory<ConsentViewModelFactory> {
  private final Provider<ru.gardetra.sbis.consent.consent.ConsentRouter> routerProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider;

  private final Provider<ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository> repositoryProvider;

  public ConsentViewModelFactory_Factory(Provider<ru.gardetra.sbis.consent.consent.ConsentRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider, Provider<ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModelFactory get() {
    // The arguments follow constructor order: router, then config, then repository.
    return newInstance(routerProvider.get(), configProvider.get(), repositoryProvider.get());
  }

  public static ConsentViewModelFactory_Factory create(Provider<ru.gardetra.sbis.consent.consent.ConsentRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider, Provider<ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository> repositoryProvider) {
    return new ConsentViewModelFactory_Factory(routerProvider, configProvider, repositoryProvider);
  }

  public static ConsentViewModelFactory newInstance(ru.gardetra.sbis.consent.consent.ConsentRouter router, ru.gardetra.sbis.login.common.utils.ConsentConfig config, ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository repository) {
    return new ConsentViewModelFactory(router, config, repository);
  }
}
