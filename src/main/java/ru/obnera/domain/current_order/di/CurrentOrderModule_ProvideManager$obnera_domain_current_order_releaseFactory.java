/*
 * Supplies a CurrentOrder to the dependency graph by calling
 * provideManager$obnera_domain_current_order_release on the CurrentOrderModule held in its single
 * field. Each get() calls that module method again, and the factory keeps no instance of its own.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CurrentOrder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentOrderModule_ProvideManager$obnera_domain_current_order_releaseFactory implements Factory<CurrentOrder> {
  private final CurrentOrderModule module;

  public CurrentOrderModule_ProvideManager$obnera_domain_current_order_releaseFactory(CurrentOrderModule module) {
    this.module = module;
  }

  @Override
  public CurrentOrder get() {
    return provideManager$obnera_domain_current_order_release(module);
  }

  public static CurrentOrderModule_ProvideManager$obnera_domain_current_order_releaseFactory create(CurrentOrderModule module) {
    return new CurrentOrderModule_ProvideManager$obnera_domain_current_order_releaseFactory(module);
  }

  /**
   * Static entry point shared by get() and direct callers. If the module method returns null, it
   * fails here with a NullPointerException instead of entering the graph.
   */
  public static CurrentOrder provideManager$obnera_domain_current_order_release(CurrentOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$obnera_domain_current_order_release());
  }
}
