/*
 * Assembles the web payment component from values supplied at build time. The builder collects a
 * shared common component, a container id, a payment dependency, an API service and a command
 * provider, then checks that all five were set. The implementation stores the last four, and its
 * accessors return them unchanged. No providers or caching are involved.
 */
package ru.evlaria.user_payment.web.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider;
import ru.evlaria.user_payment.web.contract.PaymentDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

@DaggerGenerated
public final class DaggerPaymentComponent {
  private DaggerPaymentComponent() {
  }

  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    /**
     * Kept as a boxed Integer so that null can mark an id that was never supplied.
     */
    private Integer containerId;

    private PaymentDependency dependency;

    private ApiService apiService;

    private PaymentCommandProvider paymentCommandProvider;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Takes a primitive int, so any value, including zero or a negative number, is stored as
     * given.
     */
    @Override
    public Builder containerId(int containerId) {
      // Boxing here leaves the field non-null, and that non-null value is what build checks for.
      this.containerId = Preconditions.checkNotNull(Integer.valueOf(containerId));
      return this;
    }

    @Override
    public Builder dependency(PaymentDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder apiService(ApiService apiService) {
      this.apiService = Preconditions.checkNotNull(apiService);
      return this;
    }

    @Override
    public Builder paymentCommandProvider(PaymentCommandProvider paymentCommandProvider) {
      this.paymentCommandProvider = Preconditions.checkNotNull(paymentCommandProvider);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // Each required value is checked in turn, and the first one still null makes build throw
      // IllegalStateException naming its type. All five setters must be called before build.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(paymentCommandProvider, PaymentCommandProvider.class);
      Preconditions.checkBuilderRequirement(apiService, ApiService.class);
      Preconditions.checkBuilderRequirement(dependency, PaymentDependency.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      return new PaymentComponentImpl(commonSingletonComponent, paymentCommandProvider, apiService, dependency, containerId);
    }
  }

  public static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    /**
     * These fields hold exactly the objects the builder received, assigned directly in the
     * constructor with no wrapping.
     */
    private final PaymentCommandProvider paymentCommandProvider;

    private final ApiService apiService;

    private final PaymentDependency dependency;

    private final Integer containerId;

    private PaymentComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        PaymentCommandProvider paymentCommandProviderParam, ApiService apiServiceParam,
        PaymentDependency dependencyParam, Integer containerIdParam) {
      this.paymentCommandProvider = paymentCommandProviderParam;
      this.apiService = apiServiceParam;
      this.dependency = dependencyParam;
      this.containerId = containerIdParam;

    }

    @Override
    public PaymentCommandProvider paymentCommandProvider() {
      return paymentCommandProvider;
    }

    @Override
    public ApiService apiService() {
      return apiService;
    }

    @Override
    public PaymentDependency getDependency() {
      return dependency;
    }

    @Override
    public int getContainerId() {
      // Unboxes the stored Integer. build has already ensured it is set, so the unboxing cannot
      // hit null.
      return containerId;
    }
  }
}
