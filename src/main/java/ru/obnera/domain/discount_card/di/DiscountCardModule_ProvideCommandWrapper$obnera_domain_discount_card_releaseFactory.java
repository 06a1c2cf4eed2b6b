/*
 * Supplies a DiscountCardCommandWrapper by handing a DiscountCardRepository to
 * DiscountCardModule's provideCommandWrapper method. On each call, get() asks repositoryProvider
 * for a repository, then the static method calls the module and rejects a null result. create()
 * wires the factory from the module and the repository provider.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper;
import ru.obnera.domain.discount_card.command.DiscountCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountCardModule_ProvideCommandWrapper$obnera_domain_discount_card_releaseFactory implements Factory<DiscountCardCommandWrapper> {
  private final DiscountCardModule module;

  private final Provider<DiscountCardRepository> repositoryProvider;

  public DiscountCardModule_ProvideCommandWrapper$obnera_domain_discount_card_releaseFactory(DiscountCardModule module, Provider<DiscountCardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscountCardCommandWrapper get() {
    return provideCommandWrapper$obnera_domain_discount_card_release(module, repositoryProvider.get());
  }

  public static DiscountCardModule_ProvideCommandWrapper$obnera_domain_discount_card_releaseFactory create(DiscountCardModule module, Provider<DiscountCardRepository> repositoryProvider) {
    return new DiscountCardModule_ProvideCommandWrapper$obnera_domain_discount_card_releaseFactory(module, repositoryProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null. It can be called without a factory
   * instance.
   */
  public static DiscountCardCommandWrapper provideCommandWrapper$obnera_domain_discount_card_release(DiscountCardModule instance, DiscountCardRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$obnera_domain_discount_card_release(repository));
  }
}
