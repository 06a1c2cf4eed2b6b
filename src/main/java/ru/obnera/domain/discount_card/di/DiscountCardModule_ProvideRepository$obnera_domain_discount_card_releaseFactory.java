/*
 * Supplies a DiscountCardRepository by passing a DiscountCardService to
 * DiscountCardModule.provideRepository, which wraps it in DiscountCardRepositoryImpl. get() pulls
 * the service from serviceProvider at call time and then goes through the static method, so the
 * service is looked up once for each repository built. Nothing is cached in the factory.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.DiscountCardService;
import ru.obnera.domain.discount_card.command.DiscountCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountCardModule_ProvideRepository$obnera_domain_discount_card_releaseFactory implements Factory<DiscountCardRepository> {
  private final DiscountCardModule module;

  /**
   * Held as a Provider, so the service is obtained only when get() runs, not when the factory is
   * created.
   */
  private final Provider<DiscountCardService> serviceProvider;

  public DiscountCardModule_ProvideRepository$obnera_domain_discount_card_releaseFactory(DiscountCardModule module, Provider<DiscountCardService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscountCardRepository get() {
    return provideRepository$obnera_domain_discount_card_release(module, serviceProvider.get());
  }

  public static DiscountCardModule_ProvideRepository$obnera_domain_discount_card_releaseFactory create(DiscountCardModule module, Provider<DiscountCardService> serviceProvider) {
    return new DiscountCardModule_ProvideRepository$obnera_domain_discount_card_releaseFactory(module, serviceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DiscountCardRepository provideRepository$obnera_domain_discount_card_release(DiscountCardModule instance, DiscountCardService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$obnera_domain_discount_card_release(service));
  }
}
