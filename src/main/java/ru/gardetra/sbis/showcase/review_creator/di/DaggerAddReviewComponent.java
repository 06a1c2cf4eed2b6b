/*
 * Builds an AddReviewComponent from five externally supplied inputs. Each setter on Builder stores
 * one input and rejects null at once. build confirms that all five were set, then passes them to
 * AddReviewComponentImpl. The implementation returns them through its getters, and getContext
 * reads through to the shared CommonSingletonComponent on each call.
 */
package ru.gardetra.sbis.showcase.review_creator.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerAddReviewComponent {
  private DaggerAddReviewComponent() {
  }

  public static AddReviewComponent.Builder builder() {
    // Each call returns a new, empty Builder, so inputs set on one builder never reach another.
    return new Builder();
  }

  public static final class Builder implements AddReviewComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private LoginInterface loginInterface;

    private AddReviewDependency dependency;

    /**
     * Boxed Integer rather than int, so an unset value stays null and build can detect it like the
     * other fields.
     */
    private Integer containerId;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Calling a setter again replaces the stored value; the last call before build wins.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(AddReviewDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder containerId(int containerId) {
      // The int is boxed here and can never be null, so this check always passes; what matters is
      // that the field becomes non-null.
      this.containerId = Preconditions.checkNotNull(containerId);
      return this;
    }

    @Override
    public AddReviewComponent build() {
      // Checks run in this order and stop at the first field never set, naming that type in the
      // error; no component is created unless all five are present.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, AddReviewDependency.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      // The argument order differs from the field order above; it matches the constructor's
      // parameter list.
      return new AddReviewComponentImpl(commonSingletonComponent, domainCommandProvider, loginInterface, dependency, containerId);
    }
  }

  public static final class AddReviewComponentImpl implements AddReviewComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final AddReviewComponentImpl addReviewComponentImpl = this;

    private final AddReviewDependency dependency;

    private final DomainCommandProvider domainCommandProvider;

    private final Integer containerId;

    private AddReviewComponentImpl(CommonSingletonComponent commonSingletonComponent,
        DomainCommandProvider domainCommandProvider, LoginInterface loginInterface,
        AddReviewDependency dependency, Integer containerId) {

      this.dependency = dependency;
      this.containerId = containerId;
      this.commonSingletonComponent = commonSingletonComponent;
      this.loginInterface = loginInterface;
      this.domainCommandProvider = domainCommandProvider;
    }

    @Override
    public Context getContext() {
      // Not stored: each call asks commonSingletonComponent again, and a null result throws
      // instead of being returned.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public AddReviewDependency getDependency() {
      return dependency;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public int getContainerId() {
      // Unboxes the stored Integer, which build guaranteed is non-null, so this cannot throw.
      return containerId;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }
  }
}
