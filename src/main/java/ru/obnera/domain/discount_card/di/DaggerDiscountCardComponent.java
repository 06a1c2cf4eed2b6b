/*
 * Wires the discount-card dependencies and exposes a command wrapper and a list filter. Once
 * builder() has a non-null CommonSingletonComponent, build() creates a new DiscountCardModule. It
 * chains a card service into a repository into the command wrapper, each held in DoubleCheck so it
 * is created once per built component, on first use. The module itself is kept because the filter
 * is taken from it directly rather than through a provider.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper;
import ru.obnera.domain.discount_card.command.DiscountCardListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

/**
 * Сгенерированные дагером реализации под-компонента для работы с дисконтными картами.
 *
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerDiscountCardComponent {
  public static DiscountCardComponent.Builder builder() {
    return new DiscountCardComponentBuilder();
  }

  private static final class DiscountCardComponentBuilder implements DiscountCardComponent.Builder {
    private CommonSingletonComponent component;

    @Override
    public DiscountCardComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // Null is rejected immediately with a NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DiscountCardComponent build() {
      // build() throws IllegalStateException unless commonSingletonComponent was supplied first.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new DiscountCardComponentImpl(new DiscountCardModule(), component);
    }
  }

  private static final class DiscountCardComponentImpl implements DiscountCardComponent {
    private final DiscountCardComponentImpl self = this;

    private final DiscountCardModule discountCardModule;

    private Provider discountCardService;

    private Provider repository;

    private Provider commandWrapper;

    private DiscountCardComponentImpl(DiscountCardModule discountCardModule,
        CommonSingletonComponent component) {
      // Kept for getFilter(), which calls the module after construction.
      this.discountCardModule = discountCardModule;
      initialize(discountCardModule, component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiscountCardModule discountCardModule,
        final CommonSingletonComponent component) {
      // Service, repository and wrapper must be assigned in this order because each factory takes
      // the provider field set just before it.
      this.discountCardService = DoubleCheck.provider(DiscountCardModule_ProvideDiscountCardService$obnera_domain_discount_card_releaseFactory.create(discountCardModule));
      this.repository = DoubleCheck.provider(DiscountCardModule_ProvideRepository$obnera_domain_discount_card_releaseFactory.create(discountCardModule, discountCardService));
      this.commandWrapper = DoubleCheck.provider(DiscountCardModule_ProvideCommandWrapper$obnera_domain_discount_card_releaseFactory.create(discountCardModule, repository));
    }

    @Override
    public DiscountCardListFilter getFilter() {
      // No DoubleCheck here: the module's filter method runs again on every call, so whether
      // callers share one filter depends on that method.
      return DiscountCardModule_ProvideFilter$obnera_domain_discount_card_releaseFactory.provideFilter$obnera_domain_discount_card_release(discountCardModule);
    }

    @Override
    public DiscountCardCommandWrapper getWrapper() {
      // Casts the raw Provider's Object result; after the first call the cached wrapper is
      // returned.
      return (DiscountCardCommandWrapper) commandWrapper.get();
    }
  }
}
