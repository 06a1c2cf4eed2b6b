/*
 * Factory that Dagger's payment component uses to obtain the DependencyProvider<PaymentManager>.
 * get() delegates to a static helper, which calls PaymentModule.provideManager and rejects a null
 * result.
 */
package ru.evlaria.user_payment.domain.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.payment.component.generated.PaymentManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvideManager$user_payment_domain_releaseFactory implements Factory<DependencyProvider<PaymentManager>> {
  /**
   * The module's provide method is invoked on every get() and nothing is cached, so each call
   * yields a new provider.
   */
  private final PaymentModule module;

  public PaymentModule_ProvideManager$user_payment_domain_releaseFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PaymentManager> get() {
    return provideManager$user_payment_domain_release(module);
  }

  public static PaymentModule_ProvideManager$user_payment_domain_releaseFactory create(PaymentModule module) {
    return new PaymentModule_ProvideManager$user_payment_domain_releaseFactory(module);
  }

  public static DependencyProvider<PaymentManager> provideManager$user_payment_domain_release(PaymentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManager$user_payment_domain_release());
  }
}
