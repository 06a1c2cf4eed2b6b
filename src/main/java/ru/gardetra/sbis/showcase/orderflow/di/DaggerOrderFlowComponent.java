/*
 * Assembles an OrderFlowComponent from seven externally supplied dependencies and exposes them
 * through getters. A caller obtains a Builder from builder(), sets every dependency through its
 * chained setters, then calls build(), which stops while any of them is unset and passes them all
 * to OrderFlowComponentImpl. The implementation returns five of them as stored references. It
 * fetches the context and the resource provider from the common singleton component on each
 * request instead of keeping them.
 */
package ru.gardetra.sbis.showcase.orderflow.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerOrderFlowComponent {
  private DaggerOrderFlowComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static OrderFlowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter stores its argument and returns the same builder, so calls can be chained in any
   * order, and only build() checks that all are present; setting a value twice keeps the last one.
   */
  public static final class Builder implements OrderFlowComponent.Builder {
    private DomainCommandProvider domainProvider;

    private PaymentSettingsProvider paymentSettingsProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private LoginInterface loginInterface;

    private AdditionalFieldsComponentFactory additionalFieldsComponentFactory;

    private OrderFlowDependency dependency;

    /**
     * Held as a boxed Integer so that null can mean "not set yet" for the check in build(); a
     * primitive int would default to 0 and pass that check unnoticed.
     */
    private Integer containerId;

    private Builder() {
    }

    @Override
    public OrderFlowComponent build() {
      // Each check throws IllegalStateException naming the missing type while its field is still
      // null; with several unset, only the first null one in this order is reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(paymentSettingsProvider, PaymentSettingsProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(additionalFieldsComponentFactory, AdditionalFieldsComponentFactory.class);
      Preconditions.checkBuilderRequirement(dependency, OrderFlowDependency.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      // Calling build() again yields a new component holding the same dependency references.
      return new OrderFlowComponentImpl(commonSingletonComponent, domainProvider, paymentSettingsProvider, loginInterface, additionalFieldsComponentFactory, dependency, containerId);
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      // Rejects null at set time with a NullPointerException, so the failure points at the caller
      // that passed it rather than surfacing later in build().
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public Builder paymentSettingsProvider(PaymentSettingsProvider paymentSettingsProvider) {
      this.paymentSettingsProvider = Preconditions.checkNotNull(paymentSettingsProvider);
      return this;
    }

    @Override
    public Builder appCommonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder additionalFieldsComponentFactory(
        AdditionalFieldsComponentFactory additionalFieldsComponentFactory) {
      this.additionalFieldsComponentFactory = Preconditions.checkNotNull(additionalFieldsComponentFactory);
      return this;
    }

    @Override
    public Builder dependency(OrderFlowDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder containerId(int containerId) {
      // The int is boxed before the check, so this check cannot fail; it only records that the
      // value was set.
      this.containerId = Preconditions.checkNotNull(containerId);
      return this;
    }
  }

  /**
   * All fields are final and assigned once in the constructor, so each stored getter returns the
   * same reference for the component's lifetime.
   */
  public static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final OrderFlowDependency dependency;

    private final Integer containerId;

    private final DomainCommandProvider domainProvider;

    private final LoginInterface loginInterface;

    private final AdditionalFieldsComponentFactory additionalFieldsComponentFactory;

    private final PaymentSettingsProvider paymentSettingsProvider;

    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    private OrderFlowComponentImpl(CommonSingletonComponent commonSingletonComponent,
        DomainCommandProvider domainProvider, PaymentSettingsProvider paymentSettingsProvider,
        LoginInterface loginInterface,
        AdditionalFieldsComponentFactory additionalFieldsComponentFactory,
        OrderFlowDependency dependency, Integer containerIdParam) {
      this.dependency = dependency;
      this.containerId = containerIdParam;
      this.domainProvider = domainProvider;
      this.commonSingletonComponent = commonSingletonComponent;
      this.loginInterface = loginInterface;
      this.additionalFieldsComponentFactory = additionalFieldsComponentFactory;
      this.paymentSettingsProvider = paymentSettingsProvider;
    }

    @Override
    public Context getContext() {
      // Asks the common component on every call and throws a NullPointerException if that
      // component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public int getContainerId() {
      // Unboxes the stored Integer; build() refuses a null containerId, so this cannot throw.
      return containerId;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      // Returned exactly as passed to the builder, without wrapping.
      return domainProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public PaymentSettingsProvider getPaymentSettingsProvider() {
      return paymentSettingsProvider;
    }

    @Override
    public OrderFlowDependency getDependency() {
      return dependency;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public AdditionalFieldsComponentFactory getAdditionalFieldsComponentFactory() {
      return additionalFieldsComponentFactory;
    }
  }
}
