/*
 * Assembles the purchase details screen graph. A builder collects thirteen inputs, rejects null
 * for each and checks in build() that all were set; the component then wires its providers once
 * and hands out the presenter, the router and two adapters. DoubleCheck caches most graph objects
 * per component, so repeated calls return one presenter, one interactor and one shared click
 * model. The router and the login interface are not cached and are resolved on each get. Providers
 * are created in dependency order, so each factory receives providers that are already assigned.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import com.google.firebase.perf.FirebasePerformance;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.PurchaseDetailsTitleAction;
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract;
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPurchaseDetailsViewComponent {
  // No instances exist; builder() is the only way to get a component.
  private DaggerPurchaseDetailsViewComponent() {
  }

  public static PurchaseDetailsViewComponent.Builder builder() {
    // Each call returns a builder with nothing set, so each screen graph starts from scratch.
    return new Builder();
  }

  // Inputs stay as nullable references until build(); the two container ids are boxed Integers so
  // that null can mean not set.
  private static final class Builder implements PurchaseDetailsViewComponent.Builder {
    private PurchaseDetailsDependency purchaseDetailsDependency;

    private DomainCommandProvider domainCommandProvider;

    private AndroidComponent androidComponent;

    private Integer containerId;

    private Integer mapContainerId;

    private PurchaseDetailsParamBy paramBy;

    private PurchaseDetailsTitleAction titleAction;

    private PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode;

    private ResourceProvider resourceProvider;

    private AppNetworkService appNetworkService;

    private FirebasePerformance firebasePerformance;

    private PublishSubject<Unit> joinReferralProgramEventSubject;

    private String key;

    @Override
    public Builder dependency(PurchaseDetailsDependency dependency) {
      // Setters reject null at once with NullPointerException, so a missing value surfaces at the
      // call that passed it rather than later in the graph.
      this.purchaseDetailsDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder containerId(int containerId) {
      // Boxing an int never yields null, so this check always passes and any int, 0 included, is
      // accepted; only build() notices an id that was never set.
      this.containerId = Preconditions.checkNotNull(containerId);
      return this;
    }

    @Override
    public Builder mapContainerId(int mapContainerId) {
      this.mapContainerId = Preconditions.checkNotNull(mapContainerId);
      return this;
    }

    @Override
    public Builder paramBy(PurchaseDetailsParamBy paramBy) {
      this.paramBy = Preconditions.checkNotNull(paramBy);
      return this;
    }

    @Override
    public Builder titleAction(PurchaseDetailsTitleAction titleAction) {
      this.titleAction = Preconditions.checkNotNull(titleAction);
      return this;
    }

    @Override
    public Builder reviewCreatorMode(
        PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode) {
      this.reviewCreatorMode = Preconditions.checkNotNull(reviewCreatorMode);
      return this;
    }

    @Override
    public Builder resourceProvider(ResourceProvider resourceProvider) {
      this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public Builder firebasePerformance(FirebasePerformance firebasePerformance) {
      this.firebasePerformance = Preconditions.checkNotNull(firebasePerformance);
      return this;
    }

    @Override
    public Builder joinReferralProgramEventSubject(PublishSubject<Unit> subject) {
      // The subject is stored as given, so emissions from this graph go into the caller's subject;
      // the plugin passes the same subject to every graph.
      this.joinReferralProgramEventSubject = Preconditions.checkNotNull(subject);
      return this;
    }

    @Override
    public Builder key(String key) {
      this.key = Preconditions.checkNotNull(key);
      return this;
    }

    @Override
    public PurchaseDetailsViewComponent build() {
      // Each unset input fails with IllegalStateException naming its class. For example, a builder
      // with everything but key set passes the twelve earlier checks and fails at the String
      // check.
      Preconditions.checkBuilderRequirement(purchaseDetailsDependency, PurchaseDetailsDependency.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      Preconditions.checkBuilderRequirement(mapContainerId, Integer.class);
      Preconditions.checkBuilderRequirement(paramBy, PurchaseDetailsParamBy.class);
      Preconditions.checkBuilderRequirement(titleAction, PurchaseDetailsTitleAction.class);
      Preconditions.checkBuilderRequirement(reviewCreatorMode, PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.class);
      Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      Preconditions.checkBuilderRequirement(firebasePerformance, FirebasePerformance.class);
      Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(key, String.class);
      // Each component gets its own new PurchaseDetailsViewModule instance.
      return new PurchaseDetailsViewComponentImpl(new PurchaseDetailsViewModule(), purchaseDetailsDependency, domainCommandProvider, androidComponent, containerId, mapContainerId, paramBy, titleAction, reviewCreatorMode, resourceProvider, appNetworkService, firebasePerformance, joinReferralProgramEventSubject, key);
    }
  }

  // Holds one provider per graph binding; every one is assigned in initialize() and not reassigned
  // afterwards.
  private static final class PurchaseDetailsViewComponentImpl implements PurchaseDetailsViewComponent {
    private final PurchaseDetailsViewModule purchaseDetailsViewModule;

    private final PurchaseDetailsViewComponentImpl purchaseDetailsViewComponentImpl = this;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<PurchaseDetailsDependency> purchaseDetailsDependencyProvider;

    private Provider<Integer> containerIdProvider;

    private Provider<Integer> mapContainerIdProvider;

    private Provider<PurchaseDetailsRouter> provideRouter$purchasedetails_releaseProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$purchasedetails_releaseProvider;

    private Provider<PurchaseDetailsAdapter> provideAdapter$purchasedetails_releaseProvider;

    private Provider<PurchaseDetailsAdapter> provideAdditionalAdapter$purchasedetails_releaseProvider;

    private Provider<RouterProxy<PurchaseDetailsRouter>> provideRouterProxy$purchasedetails_releaseProvider;

    private Provider<DomainCommandProvider> domainCommandProviderProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<PurchaseDetailsInteractor> provideInteractor$purchasedetails_releaseProvider;

    private Provider<ErrorHandler<String>> provideErrorHandler$purchasedetails_releaseProvider;

    private Provider<PurchaseDetailsParamBy> paramByProvider;

    private Provider<PurchaseDetailsTitleAction> titleActionProvider;

    private Provider<PurchaseDetailsViewContract.Presenter.ReviewCreatorMode> reviewCreatorModeProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppNetworkService> appNetworkServiceProvider;

    private Provider<FirebasePerformance> firebasePerformanceProvider;

    private Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

    private Provider<String> keyProvider;

    private Provider<PurchaseDetailsViewContract.Presenter> providePresenter$purchasedetails_releaseProvider;

    /**
     * All wiring happens in the constructor, so a component is fully connected before any getter
     * can be called.
     */
    private PurchaseDetailsViewComponentImpl(PurchaseDetailsViewModule purchaseDetailsViewModuleParam,
        PurchaseDetailsDependency purchaseDetailsDependencyParam,
        DomainCommandProvider domainCommandProviderParam, AndroidComponent androidComponentParam,
        Integer containerIdParam, Integer mapContainerIdParam, PurchaseDetailsParamBy paramByParam,
        PurchaseDetailsTitleAction titleActionParam,
        PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorModeParam,
        ResourceProvider resourceProviderParam, AppNetworkService appNetworkServiceParam,
        FirebasePerformance firebasePerformanceParam,
        PublishSubject<Unit> joinReferralProgramEventSubjectParam, String keyParam) {
      this.purchaseDetailsViewModule = purchaseDetailsViewModuleParam;
      initialize(purchaseDetailsViewModuleParam, purchaseDetailsDependencyParam, domainCommandProviderParam, androidComponentParam, containerIdParam, mapContainerIdParam, paramByParam, titleActionParam, reviewCreatorModeParam, resourceProviderParam, appNetworkServiceParam, firebasePerformanceParam, joinReferralProgramEventSubjectParam, keyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseDetailsViewModule purchaseDetailsViewModuleParam,
        final PurchaseDetailsDependency purchaseDetailsDependencyParam,
        final DomainCommandProvider domainCommandProviderParam,
        final AndroidComponent androidComponentParam, final Integer containerIdParam,
        final Integer mapContainerIdParam, final PurchaseDetailsParamBy paramByParam,
        final PurchaseDetailsTitleAction titleActionParam,
        final PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorModeParam,
        final ResourceProvider resourceProviderParam,
        final AppNetworkService appNetworkServiceParam,
        final FirebasePerformance firebasePerformanceParam,
        final PublishSubject<Unit> joinReferralProgramEventSubjectParam, final String keyParam) {
      // Builder inputs become constant providers: every get returns the very instance passed to
      // the builder.
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.purchaseDetailsDependencyProvider = InstanceFactory.create(purchaseDetailsDependencyParam);
      this.containerIdProvider = InstanceFactory.create(containerIdParam);
      this.mapContainerIdProvider = InstanceFactory.create(mapContainerIdParam);
      // The router is built from the Android component, the dependency and both container ids. Its
      // factory is not wrapped in DoubleCheck, so each getRouter() call asks the factory again
      // instead of reusing a cached router.
      this.provideRouter$purchasedetails_releaseProvider = PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam, androidComponentProvider, purchaseDetailsDependencyProvider, containerIdProvider, mapContainerIdProvider);
      // The click model is cached once per component, and both adapters and the presenter receive
      // this same provider, so all three share one instance.
      this.provideAdapterClicksModel$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideAdapterClicksModel$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam));
      // The content and additional adapters come from separate module methods and are cached
      // separately, so getContentAdapter and getAdditionalContentAdapter each return their own
      // stable instance.
      this.provideAdapter$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideAdapter$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam, provideAdapterClicksModel$purchasedetails_releaseProvider));
      this.provideAdditionalAdapter$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideAdditionalAdapter$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam, provideAdapterClicksModel$purchasedetails_releaseProvider));
      // The router proxy is cached and needs only the module, so the presenter keeps one proxy for
      // the life of the component, however many routers getRouter() produces.
      this.provideRouterProxy$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideRouterProxy$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam));
      this.domainCommandProviderProvider = InstanceFactory.create(domainCommandProviderParam);
      // Reads getLoginInterface() from the dependency on each get; because the interactor is
      // cached, this happens when the interactor is first created.
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(purchaseDetailsDependencyParam);
      // The interactor receives domain commands only through the DomainCommandProvider given to
      // the builder, plus the login interface.
      this.provideInteractor$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideInteractor$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam, domainCommandProviderProvider, getLoginInterfaceProvider));
      // The error handler is cached and takes no builder inputs.
      this.provideErrorHandler$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvideErrorHandler$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam));
      this.paramByProvider = InstanceFactory.create(paramByParam);
      this.titleActionProvider = InstanceFactory.create(titleActionParam);
      this.reviewCreatorModeProvider = InstanceFactory.create(reviewCreatorModeParam);
      this.resourceProvider = InstanceFactory.create(resourceProviderParam);
      this.appNetworkServiceProvider = InstanceFactory.create(appNetworkServiceParam);
      this.firebasePerformanceProvider = InstanceFactory.create(firebasePerformanceParam);
      this.joinReferralProgramEventSubjectProvider = InstanceFactory.create(joinReferralProgramEventSubjectParam);
      this.keyProvider = InstanceFactory.create(keyParam);
      // Assigned last because its factory takes twelve providers set above; DoubleCheck makes the
      // presenter a single instance, created on the first getPresenter() call.
      this.providePresenter$purchasedetails_releaseProvider = DoubleCheck.provider(PurchaseDetailsViewModule_ProvidePresenter$purchasedetails_releaseFactory.create(purchaseDetailsViewModuleParam, paramByProvider, titleActionProvider, reviewCreatorModeProvider, provideInteractor$purchasedetails_releaseProvider, provideRouterProxy$purchasedetails_releaseProvider, resourceProvider, appNetworkServiceProvider, firebasePerformanceProvider, provideErrorHandler$purchasedetails_releaseProvider, joinReferralProgramEventSubjectProvider, provideAdapterClicksModel$purchasedetails_releaseProvider, keyProvider));
    }

    @Override
    public PurchaseDetailsViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component.
      return providePresenter$purchasedetails_releaseProvider.get();
    }

    @Override
    public PurchaseDetailsRouter getRouter() {
      // Not cached, so each call returns whatever the router factory produces for that call.
      return provideRouter$purchasedetails_releaseProvider.get();
    }

    @Override
    public PurchaseDetailsAdapter getContentAdapter() {
      return provideAdapter$purchasedetails_releaseProvider.get();
    }

    @Override
    public PurchaseDetailsAdapter getAdditionalContentAdapter() {
      return provideAdditionalAdapter$purchasedetails_releaseProvider.get();
    }

    /**
     * Bridges the dependency's login interface into the graph without storing it, so the
     * dependency is asked again on each get.
     */
    private static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final PurchaseDetailsDependency purchaseDetailsDependency;

      GetLoginInterfaceProvider(PurchaseDetailsDependency purchaseDetailsDependency) {
        this.purchaseDetailsDependency = purchaseDetailsDependency;
      }

      @Override
      public LoginInterface get() {
        // A null login interface from the dependency fails here with NullPointerException instead
        // of being injected.
        return Preconditions.checkNotNullFromComponent(purchaseDetailsDependency.getLoginInterface());
      }
    }
  }
}
