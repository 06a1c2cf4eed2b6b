/*
 * Supplies a CurrentOrderRepository that CurrentOrderModule builds from a CurrentOrder. get()
 * first asks managerProvider for a CurrentOrder, then passes it with the module to the static
 * provide method, which calls the module and rejects a null result. Nothing is cached here, so
 * each get() asks the provider again and builds a new repository through the module.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CurrentOrder;
import ru.obnera.domain.current_order.command.CurrentOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentOrderModule_ProvideRepository$obnera_domain_current_order_releaseFactory implements Factory<CurrentOrderRepository> {
  private final CurrentOrderModule module;

  /**
   * Held as a Provider rather than a ready CurrentOrder, so the manager is resolved only when
   * get() runs.
   */
  private final Provider<CurrentOrder> managerProvider;

  public CurrentOrderModule_ProvideRepository$obnera_domain_current_order_releaseFactory(CurrentOrderModule module, Provider<CurrentOrder> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CurrentOrderRepository get() {
    return provideRepository$obnera_domain_current_order_release(module, managerProvider.get());
  }

  public static CurrentOrderModule_ProvideRepository$obnera_domain_current_order_releaseFactory create(CurrentOrderModule module, Provider<CurrentOrder> managerProvider) {
    return new CurrentOrderModule_ProvideRepository$obnera_domain_current_order_releaseFactory(module, managerProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static CurrentOrderRepository provideRepository$obnera_domain_current_order_release(CurrentOrderModule instance, CurrentOrder manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$obnera_domain_current_order_release(manager));
  }
}
