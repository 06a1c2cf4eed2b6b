/*
 * Factory for PaymentRepository: get() asks managerProvider for the
 * DependencyProvider<PaymentManager> and feeds it to PaymentModule.provideRepository through a
 * static helper that rejects null. Each get() repeats both steps, so repeated calls give separate
 * repository and manager-provider objects.
 */
package ru.evlaria.user_payment.domain.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.user_payment.domain.payment.command.PaymentRepository;
import ru.evlaria.payment.component.generated.PaymentManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvideRepository$user_payment_domain_releaseFactory implements Factory<PaymentRepository> {
  private final PaymentModule module;

  /**
   * It is dereferenced only inside get(), so creating this factory calls no module method.
   */
  private final Provider<DependencyProvider<PaymentManager>> managerProvider;

  public PaymentModule_ProvideRepository$user_payment_domain_releaseFactory(PaymentModule module, Provider<DependencyProvider<PaymentManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PaymentRepository get() {
    return provideRepository$user_payment_domain_release(module, managerProvider.get());
  }

  public static PaymentModule_ProvideRepository$user_payment_domain_releaseFactory create(PaymentModule module, Provider<DependencyProvider<PaymentManager>> managerProvider) {
    return new PaymentModule_ProvideRepository$user_payment_domain_releaseFactory(module, managerProvider);
  }

  /**
   * The static form lets a caller that already holds a manager provider build a repository without
   * a factory instance; a null result throws NullPointerException.
   */
  public static PaymentRepository provideRepository$user_payment_domain_release(PaymentModule instance, DependencyProvider<PaymentManager> manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$user_payment_domain_release(manager));
  }
}
