/*
 * Wires the current-order dependencies and exposes the resulting command wrapper. A caller takes
 * builder(), passes a non-null CommonSingletonComponent, then calls build(). build() creates a new
 * CurrentOrderModule and chains a manager into a repository into the command wrapper. Each of the
 * three is held in DoubleCheck, so one built component creates it at most once, on first demand.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

/**
 * Сгенерированные дагером реализации под-компонента для работы с текущим заказом.
 *
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerCurrentOrderComponent {
  public static CurrentOrderComponent.Builder builder() {
    return new CurrentOrderComponentBuilder();
  }

  private static final class CurrentOrderComponentBuilder implements CurrentOrderComponent.Builder {
    private CommonSingletonComponent component;

    @Override
    public CurrentOrderComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // A null argument fails here with a NullPointerException instead of later inside build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CurrentOrderComponent build() {
      // Throws IllegalStateException when commonSingletonComponent was never called.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new CurrentOrderComponentImpl(new CurrentOrderModule(), component);
    }
  }

  private static final class CurrentOrderComponentImpl implements CurrentOrderComponent {
    private final CurrentOrderComponentImpl self = this;

    private Provider manager;

    private Provider repository;

    private Provider commandWrapper;

    private CurrentOrderComponentImpl(CurrentOrderModule currentOrderModule,
        CommonSingletonComponent component) {
      initialize(currentOrderModule, component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentOrderModule currentOrderModule,
        final CommonSingletonComponent component) {
      // Order matters: each factory captures the provider field assigned on the line before, so
      // reordering would pass it null.
      this.manager = DoubleCheck.provider(CurrentOrderModule_ProvideManager$obnera_domain_current_order_releaseFactory.create(currentOrderModule));
      this.repository = DoubleCheck.provider(CurrentOrderModule_ProvideRepository$obnera_domain_current_order_releaseFactory.create(currentOrderModule, manager));
      this.commandWrapper = DoubleCheck.provider(CurrentOrderModule_ProvideCurrentOrderCommandWrapper$obnera_domain_current_order_releaseFactory.create(currentOrderModule, repository));
    }

    @Override
    public CurrentOrderCommandWrapper getWrapper() {
      // The first call builds manager, repository and wrapper in turn; later calls return the same
      // cached wrapper.
      return (CurrentOrderCommandWrapper) commandWrapper.get();
    }
  }
}
