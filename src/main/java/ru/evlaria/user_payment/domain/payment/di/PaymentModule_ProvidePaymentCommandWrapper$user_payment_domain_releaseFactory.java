/*
 * Factory for PaymentCommandWrapper: get() pulls a PaymentRepository from repositoryProvider, then
 * passes it to PaymentModule.providePaymentCommandWrapper through a static helper that rejects
 * null. The repository is requested on each get(), so with unscoped bindings every wrapper gets
 * its own repository.
 */
package ru.evlaria.user_payment.domain.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper;
import ru.evlaria.user_payment.domain.payment.command.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvidePaymentCommandWrapper$user_payment_domain_releaseFactory implements Factory<PaymentCommandWrapper> {
  private final PaymentModule module;

  /**
   * It is kept as a Provider rather than an instance, so the repository is built at get() time,
   * not when the factory is created.
   */
  private final Provider<PaymentRepository> repositoryProvider;

  public PaymentModule_ProvidePaymentCommandWrapper$user_payment_domain_releaseFactory(PaymentModule module, Provider<PaymentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentCommandWrapper get() {
    return providePaymentCommandWrapper$user_payment_domain_release(module, repositoryProvider.get());
  }

  public static PaymentModule_ProvidePaymentCommandWrapper$user_payment_domain_releaseFactory create(PaymentModule module, Provider<PaymentRepository> repositoryProvider) {
    return new PaymentModule_ProvidePaymentCommandWrapper$user_payment_domain_releaseFactory(module, repositoryProvider);
  }

  public static PaymentCommandWrapper providePaymentCommandWrapper$user_payment_domain_release(PaymentModule instance, PaymentRepository repository) {
    // A null from the module method ends in NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCommandWrapper$user_payment_domain_release(repository));
  }
}
