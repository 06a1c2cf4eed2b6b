/*
 * Supplies a DiscountCardListFilter from DiscountCardModule.provideFilter, which builds one with
 * companyUuid left null. Each get() produces a new filter object through the module, and because
 * it is a data class, separate instances still compare equal.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.discount_card.command.DiscountCardListFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountCardModule_ProvideFilter$obnera_domain_discount_card_releaseFactory implements Factory<DiscountCardListFilter> {
  private final DiscountCardModule module;

  public DiscountCardModule_ProvideFilter$obnera_domain_discount_card_releaseFactory(DiscountCardModule module) {
    this.module = module;
  }

  @Override
  public DiscountCardListFilter get() {
    return provideFilter$obnera_domain_discount_card_release(module);
  }

  public static DiscountCardModule_ProvideFilter$obnera_domain_discount_card_releaseFactory create(DiscountCardModule module) {
    return new DiscountCardModule_ProvideFilter$obnera_domain_discount_card_releaseFactory(module);
  }

  /**
   * Shared by get() and direct callers. It null-checks the module result and throws
   * NullPointerException instead of returning null.
   */
  public static DiscountCardListFilter provideFilter$obnera_domain_discount_card_release(DiscountCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$obnera_domain_discount_card_release());
  }
}
