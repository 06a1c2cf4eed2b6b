/*
 * Builds the payment domain object graph. The builder takes the shared common component, and build
 * creates the implementation with a fresh PaymentModule. initialize then chains three cached
 * providers: the manager provider feeds the repository, and the repository feeds the command
 * wrapper. getWrapper is the way out of the graph and returns the wrapper held by that component
 * instance.
 */
package ru.evlaria.user_payment.domain.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.payment.component.generated.PaymentManager;
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper;
import ru.evlaria.user_payment.domain.payment.command.PaymentRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerPaymentComponent {
  private DaggerPaymentComponent() {
  }

  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      // A null component fails here at once, with NullPointerException, rather than later at build
      // time.
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // Throws IllegalStateException if commonSingletonComponent was never set, so that builder
      // call must come before build.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      return new PaymentComponentImpl(new PaymentModule(), commonSingletonComponent);
    }
  }

  public static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    private Provider<DependencyProvider<PaymentManager>> provideManager$user_payment_domain_releaseProvider;

    private Provider<PaymentRepository> provideRepository$user_payment_domain_releaseProvider;

    private Provider<PaymentCommandWrapper> providePaymentCommandWrapper$user_payment_domain_releaseProvider;

    private PaymentComponentImpl(PaymentModule paymentModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {

      initialize(paymentModuleParam, commonSingletonComponentParam);
    }

    private void initialize(final PaymentModule paymentModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Order matters here because each factory receives the provider assigned on the line before
      // it, and swapping the lines would pass a null provider. DoubleCheck wraps each provider so
      // its value is created once and then reused for the life of this component.
      this.provideManager$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentModule_ProvideManager$user_payment_domain_releaseFactory.create(paymentModuleParam));
      this.provideRepository$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentModule_ProvideRepository$user_payment_domain_releaseFactory.create(paymentModuleParam, provideManager$user_payment_domain_releaseProvider));
      this.providePaymentCommandWrapper$user_payment_domain_releaseProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentCommandWrapper$user_payment_domain_releaseFactory.create(paymentModuleParam, provideRepository$user_payment_domain_releaseProvider));
    }

    @Override
    public PaymentCommandWrapper getWrapper() {
      // The first call creates the manager, the repository and the wrapper in that order. Later
      // calls return the same cached wrapper.
      return providePaymentCommandWrapper$user_payment_domain_releaseProvider.get();
    }
  }
}
