/*
 * Assembles the object graph for the add-review screen. A builder collects a parent
 * AddReviewComponent, an AndroidComponent and AddReviewParams, checks that all three are set, and
 * creates the component with a fresh AddReviewViewModule. The constructor calls initialize, which
 * turns the params and the parent component's getters into Provider objects. It then caches the
 * interactor, router proxy and presenter with DoubleCheck, so each component instance makes each
 * of them once. getPresenter hands out that cached presenter, while getResourceProvider and
 * getRouter build a new object on every call.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract;
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent;
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddReviewViewComponent {
  private DaggerAddReviewViewComponent() {
  }

  public static AddReviewViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class AddReviewViewComponentImpl implements AddReviewViewComponent {
    private final AddReviewViewComponentImpl addReviewViewComponentImpl = this;

    private final AddReviewComponent addReviewComponent;

    private final AndroidComponent androidComponent;

    private final AddReviewViewModule addReviewViewModule;

    private Provider<AddReviewParams> paramsProvider;

    private Provider<AddReviewInteractor> provideInteractor$review_creator_releaseProvider;

    private Provider<RouterProxy<AddReviewRouter>> provideRouterProxy$review_creator_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<AddReviewDependency> getDependencyProvider;

    private Provider<AddReviewViewContract.Presenter> providePresenter$review_creator_releaseProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Stores the parent component, module and Android component that getDependency,
     * getResourceProvider and getRouter read directly, then wires the providers that the presenter
     * depends on.
     */
    private AddReviewViewComponentImpl(AddReviewViewModule addReviewViewModuleParam,
        AddReviewComponent addReviewComponentParam,
        AndroidComponent androidComponentParam, AddReviewParams paramsParam) {
      this.addReviewComponent = addReviewComponentParam;
      this.addReviewViewModule = addReviewViewModuleParam;
      this.androidComponent = androidComponentParam;
      initialize(addReviewViewModuleParam, addReviewComponentParam, androidComponentParam, paramsParam);

    }

    /**
     * Order matters: each factory's create receives the current value of the provider fields
     * passed to it. So getDomainCommandProvider and getLoginInterfaceProvider must be set before
     * the interactor, and the interactor, router proxy, resourceProvider and getDependencyProvider
     * must be set before the presenter. Reordering would hand a factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddReviewViewModule addReviewViewModuleParam,
        final AddReviewComponent addReviewComponentParam, final AndroidComponent androidComponentParam,
        final AddReviewParams paramsParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(addReviewComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(addReviewComponentParam);
      // DoubleCheck makes the first get() create the interactor and every later get() return that
      // same instance, using locking so concurrent first calls still produce one.
      this.provideInteractor$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory.create(addReviewViewModuleParam, getDomainCommandProvider, getLoginInterfaceProvider));
      this.provideRouterProxy$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory.create(addReviewViewModuleParam));
      this.getContextProvider = new GetContextProvider(addReviewComponentParam);
      // Not wrapped in DoubleCheck, so each get() builds a new ResourceProvider from the context
      // that the parent component returns at that moment.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getDependencyProvider = new GetDependencyProvider(addReviewComponentParam);
      this.providePresenter$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory.create(addReviewViewModuleParam, paramsProvider, provideInteractor$review_creator_releaseProvider, provideRouterProxy$review_creator_releaseProvider, resourceProvider, getDependencyProvider));
    }

    /**
     * The body is empty, so no fields of the fragment are set here; the fragment reaches
     * dependencies through this component's getters.
     */
    @Override
    public void inject(AddReviewFragment fragment) {
    }

    @Override
    public AddReviewDependency getDependency() {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null, so the failure surfaces at this call rather than later in the caller.
      return Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency());
    }

    @Override
    public AddReviewViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call for a given component instance, because the
      // provider is memoized.
      return providePresenter$review_creator_releaseProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Builds a new ResourceProvider on each call, directly from the parent's context, without
      // going through the resourceProvider field.
      return new ResourceProvider(Preconditions.checkNotNullFromComponent(addReviewComponent.getContext()));
    }

    @Override
    public AddReviewRouter getRouter() {
      // Not cached: each call builds a router from the module, the Android component, the
      // null-checked dependency and the parent's container id, which is passed on without a null
      // check.
      return AddReviewViewModule_ProvideRouter$review_creator_releaseFactory.provideRouter$review_creator_release(addReviewViewModule, androidComponent, Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency()), addReviewComponent.getContainerId());
    }

    /**
     * These nested adapters defer to the parent component: each get() calls the matching getter
     * when a dependent object is being built, not when this component is created, and rejects a
     * null result.
     */
    public static final class GetDependencyProvider implements Provider<AddReviewDependency> {
      private final AddReviewComponent addReviewComponent;

      public GetDependencyProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public AddReviewDependency get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final AddReviewComponent addReviewComponent;

      public GetContextProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getContext());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final AddReviewComponent addReviewComponent;

      public GetLoginInterfaceProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getLoginInterface());
      }
    }

    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final AddReviewComponent addReviewComponent;

      public GetDomainCommandProviderProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getDomainCommandProvider());
      }
    }
  }

  // Setters reject null at once with checkNotNull; build throws IllegalStateException naming the
  // class of any of the three values that was never set.
  public static final class Builder implements AddReviewViewComponent.Builder {
    private AddReviewComponent addReviewComponent;

    private AndroidComponent androidComponent;

    private AddReviewParams params;

    private Builder() {
    }

    @Override
    public Builder component(AddReviewComponent addReviewComponent) {
      this.addReviewComponent = Preconditions.checkNotNull(addReviewComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(AddReviewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public AddReviewViewComponent build() {
      Preconditions.checkBuilderRequirement(addReviewComponent, AddReviewComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, AddReviewParams.class);
      // A new module for each build, so the memoized providers belong to that one component
      // instance and are not shared between builds.
      return new AddReviewViewComponentImpl(new AddReviewViewModule(), addReviewComponent, androidComponent, params);
    }
  }
}
