/*
 * Factory for PaymentCardCommandWrapper: get() first asks repositoryProvider for a
 * PaymentCardRepository, then hands it to PaymentCardModule.providePaymentCardCommandWrapper
 * through a static helper that turns a null result into NullPointerException. Because the
 * repository is fetched inside get(), each call yields a wrapper bound to a freshly provided
 * repository unless the provider caches.
 */
package ru.evlaria.user_payment.domain.payment_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper;
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCardModule_ProvidePaymentCardCommandWrapper$user_payment_domain_releaseFactory implements Factory<PaymentCardCommandWrapper> {
  private final PaymentCardModule module;

  /**
   * It is kept as a Provider so building the repository waits until get(), and the factory itself
   * holds no repository.
   */
  private final Provider<PaymentCardRepository> repositoryProvider;

  public PaymentCardModule_ProvidePaymentCardCommandWrapper$user_payment_domain_releaseFactory(PaymentCardModule module, Provider<PaymentCardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentCardCommandWrapper get() {
    return providePaymentCardCommandWrapper$user_payment_domain_release(module, repositoryProvider.get());
  }

  /**
   * Same as the constructor: both only store the arguments and call nothing.
   */
  public static PaymentCardModule_ProvidePaymentCardCommandWrapper$user_payment_domain_releaseFactory create(PaymentCardModule module, Provider<PaymentCardRepository> repositoryProvider) {
    return new PaymentCardModule_ProvidePaymentCardCommandWrapper$user_payment_domain_releaseFactory(module, repositoryProvider);
  }

  public static PaymentCardCommandWrapper providePaymentCardCommandWrapper$user_payment_domain_release(PaymentCardModule instance, PaymentCardRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardCommandWrapper$user_payment_domain_release(repository));
  }
}
