/*
 * Lets the dependency graph obtain a CurrentOrderCommandWrapper. get pulls a repository from the
 * injected provider and passes it, with the module, to the static provide method, which calls the
 * module and rejects a null result. The provider is read on every get, so each call yields a new
 * wrapper around whatever repository the provider supplies.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper;
import ru.obnera.domain.current_order.command.CurrentOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentOrderModule_ProvideCurrentOrderCommandWrapper$obnera_domain_current_order_releaseFactory implements Factory<CurrentOrderCommandWrapper> {
  private final CurrentOrderModule module;

  /**
   * Read in get rather than in the constructor, so a repository is obtained only when a wrapper is
   * requested.
   */
  private final Provider<CurrentOrderRepository> repositoryProvider;

  public CurrentOrderModule_ProvideCurrentOrderCommandWrapper$obnera_domain_current_order_releaseFactory(CurrentOrderModule module, Provider<CurrentOrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrentOrderCommandWrapper get() {
    return provideCurrentOrderCommandWrapper$obnera_domain_current_order_release(module, repositoryProvider.get());
  }

  public static CurrentOrderModule_ProvideCurrentOrderCommandWrapper$obnera_domain_current_order_releaseFactory create(CurrentOrderModule module, Provider<CurrentOrderRepository> repositoryProvider) {
    return new CurrentOrderModule_ProvideCurrentOrderCommandWrapper$obnera_domain_current_order_releaseFactory(module, repositoryProvider);
  }

  public static CurrentOrderCommandWrapper provideCurrentOrderCommandWrapper$obnera_domain_current_order_release(CurrentOrderModule instance, CurrentOrderRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentOrderCommandWrapper$obnera_domain_current_order_release(repository));
  }
}
