/*
 * Supplies the DiscountCardService by calling DiscountCardModule's provideDiscountCardService
 * method, which returns DiscountCardService.instance(). The factory has no inputs besides the
 * module and stores nothing, so every get() goes back to the module.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.DiscountCardService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountCardModule_ProvideDiscountCardService$obnera_domain_discount_card_releaseFactory implements Factory<DiscountCardService> {
  private final DiscountCardModule module;

  public DiscountCardModule_ProvideDiscountCardService$obnera_domain_discount_card_releaseFactory(DiscountCardModule module) {
    this.module = module;
  }

  @Override
  public DiscountCardService get() {
    return provideDiscountCardService$obnera_domain_discount_card_release(module);
  }

  public static DiscountCardModule_ProvideDiscountCardService$obnera_domain_discount_card_releaseFactory create(DiscountCardModule module) {
    return new DiscountCardModule_ProvideDiscountCardService$obnera_domain_discount_card_releaseFactory(module);
  }

  /**
   * A null from the module, that is from DiscountCardService.instance(), becomes a
   * NullPointerException here rather than being passed on to the repository factory.
   */
  public static DiscountCardService provideDiscountCardService$obnera_domain_discount_card_release(DiscountCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountCardService$obnera_domain_discount_card_release());
  }
}
