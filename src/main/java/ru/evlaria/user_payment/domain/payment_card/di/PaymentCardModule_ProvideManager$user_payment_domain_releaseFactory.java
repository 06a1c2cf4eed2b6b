/*
 * Factory behind the DependencyProvider<PaymentCardManager> binding. get() goes through a static
 * helper to PaymentCardModule.provideManager and throws NullPointerException if that returns null.
 */
package ru.evlaria.user_payment.domain.payment_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.payment.component.generated.PaymentCardManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCardModule_ProvideManager$user_payment_domain_releaseFactory implements Factory<DependencyProvider<PaymentCardManager>> {
  /**
   * Holds the module, whose method runs on every get(), so no result is cached here.
   */
  private final PaymentCardModule module;

  public PaymentCardModule_ProvideManager$user_payment_domain_releaseFactory(PaymentCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PaymentCardManager> get() {
    return provideManager$user_payment_domain_release(module);
  }

  public static PaymentCardModule_ProvideManager$user_payment_domain_releaseFactory create(PaymentCardModule module) {
    return new PaymentCardModule_ProvideManager$user_payment_domain_releaseFactory(module);
  }

  /**
   * This static entry lets a caller get the provider straight from a module without building the
   * factory.
   */
  public static DependencyProvider<PaymentCardManager> provideManager$user_payment_domain_release(PaymentCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$user_payment_domain_release());
  }
}
