/*
 * Factory for PaymentCardRepository: get() obtains the DependencyProvider<PaymentCardManager> from
 * managerProvider and passes it to PaymentCardModule.provideRepository through a static helper,
 * which throws NullPointerException on a null result. Nothing is stored between calls, so each
 * get() returns a separate repository.
 */
package ru.evlaria.user_payment.domain.payment_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardRepository;
import ru.evlaria.payment.component.generated.PaymentCardManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCardModule_ProvideRepository$user_payment_domain_releaseFactory implements Factory<PaymentCardRepository> {
  private final PaymentCardModule module;

  /**
   * It is dereferenced only in get(), so constructing this factory runs no module method.
   */
  private final Provider<DependencyProvider<PaymentCardManager>> managerProvider;

  public PaymentCardModule_ProvideRepository$user_payment_domain_releaseFactory(PaymentCardModule module, Provider<DependencyProvider<PaymentCardManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PaymentCardRepository get() {
    // The order matters: the manager provider must exist before the repository can be built around
    // it.
    return provideRepository$user_payment_domain_release(module, managerProvider.get());
  }

  public static PaymentCardModule_ProvideRepository$user_payment_domain_releaseFactory create(PaymentCardModule module, Provider<DependencyProvider<PaymentCardManager>> managerProvider) {
    return new PaymentCardModule_ProvideRepository$user_payment_domain_releaseFactory(module, managerProvider);
  }

  public static PaymentCardRepository provideRepository$user_payment_domain_release(PaymentCardModule instance, DependencyProvider<PaymentCardManager> manager) {
    // checkNotNullFromProvides passes a non-null result through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$user_payment_domain_release(manager));
  }
}
