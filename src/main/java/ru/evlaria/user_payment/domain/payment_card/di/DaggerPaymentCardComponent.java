/*
 * Wires the payment card domain graph. The builder must receive the shared common component before
 * build, which pairs it with a new PaymentCardModule in the implementation. initialize links three
 * DoubleCheck providers in a chain: card manager, then card repository built from it, then command
 * wrapper built from the repository. getWrapper pulls the wrapper through that chain.
 */
package ru.evlaria.user_payment.domain.payment_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.payment.component.generated.PaymentCardManager;
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper;
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerPaymentCardComponent {
  private DaggerPaymentCardComponent() {
  }

  public static PaymentCardComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentCardComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      // checkNotNull rejects a null argument right away with NullPointerException, so an unset
      // field can only mean the setter was skipped.
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PaymentCardComponent build() {
      // If the setter above was never called, build throws IllegalStateException naming
      // CommonSingletonComponent instead of returning a component.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      return new PaymentCardComponentImpl(new PaymentCardModule(), commonSingletonComponent);
    }
  }

  public static final class PaymentCardComponentImpl implements PaymentCardComponent {
    private final PaymentCardComponentImpl paymentCardComponentImpl = this;

    private Provider<DependencyProvider<PaymentCardManager>> provideManager$user_payment_domain_releaseProvider;

    private Provider<PaymentCardRepository> provideRepository$user_payment_domain_releaseProvider;

    private Provider<PaymentCardCommandWrapper> providePaymentCardCommandWrapper$user_payment_domain_releaseProvider;

    private PaymentCardComponentImpl(PaymentCardModule paymentCardModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {

      initialize(paymentCardModuleParam, commonSingletonComponentParam);
    }

    private void initialize(final PaymentCardModule paymentCardModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Each line reads the field set on the previous line, so the three assignments must keep
      // this order or a factory would get null. Wrapping in DoubleCheck makes each dependency a
      // per-component single instance.
      this.provideManager$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentCardModule_ProvideManager$user_payment_domain_releaseFactory.create(paymentCardModuleParam));
      this.provideRepository$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentCardModule_ProvideRepository$user_payment_domain_releaseFactory.create(paymentCardModuleParam, provideManager$user_payment_domain_releaseProvider));
      this.providePaymentCardCommandWrapper$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentCardModule_ProvidePaymentCardCommandWrapper$user_payment_domain_releaseFactory.create(paymentCardModuleParam, provideRepository$user_payment_domain_releaseProvider));
    }

    @Override
    public PaymentCardCommandWrapper getWrapper() {
      // Resolving the wrapper lazily triggers creation of the repository and the manager on first
      // use. The same instance comes back afterwards.
      return providePaymentCardCommandWrapper$user_payment_domain_releaseProvider.get();
    }
  }
}
