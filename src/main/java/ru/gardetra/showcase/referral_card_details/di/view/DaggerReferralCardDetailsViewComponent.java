/*
 * Builds the card screen's dependency graph. The builder collects ten required inputs, and build()
 * checks that each was given before passing them, with a new ReferralCardDetailsViewModule, to the
 * component implementation. The implementation wraps each input in a provider and chains the
 * module's router and presenter factories onto them in initialize(). The presenter, view model,
 * clicks wrapper and router proxy are cached per component, so the fragment and presenter share
 * one clicks wrapper and one view model for the component's life. The router is built again on
 * every getRouter() call.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.subjects.PublishSubject;
import java.util.UUID;
import kotlin.Unit;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReferralCardDetailsViewComponent {
  // Instances come only through builder().
  private DaggerReferralCardDetailsViewComponent() {
  }

  // Each call starts an empty builder, so components built from different builders share nothing.
  public static ReferralCardDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  // Holds inputs until build(). A field stays null until its setter runs, and calling a setter
  // again replaces the value.
  private static final class Builder implements ReferralCardDetailsViewComponent.Builder {
    private ReferralCardDetailsDependency dependency;

    private AndroidComponent androidComponent;

    /**
     * Boxed so that null can mean the id was never set, which build() checks.
     */
    private Integer containerId;

    private String resultKey;

    private UUID companyUuid;

    private UUID refereeUuid;

    private ReferralCardDetailsInteractor interactor;

    private PublishSubject<Unit> joinReferralProgramEventSubject;

    private ResourceProvider resourceProvider;

    private ClipboardManager clipboardManager;

    @Override
    public Builder dependency(ReferralCardDetailsDependency dependency) {
      // Each setter rejects null at once with a NullPointerException, so a null value is reported
      // at the call, not later in build().
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder containerId(int containerId) {
      // The int is boxed before the check, so this check never fails. It only marks the id as set.
      this.containerId = Preconditions.checkNotNull(containerId);
      return this;
    }

    @Override
    public Builder resultKey(String resultKey) {
      this.resultKey = Preconditions.checkNotNull(resultKey);
      return this;
    }

    @Override
    public Builder companyUuid(UUID companyUuid) {
      this.companyUuid = Preconditions.checkNotNull(companyUuid);
      return this;
    }

    @Override
    public Builder refereeUuid(UUID refereeUuid) {
      this.refereeUuid = Preconditions.checkNotNull(refereeUuid);
      return this;
    }

    @Override
    public Builder interactor(ReferralCardDetailsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder joinReferralProgramEventSubject(PublishSubject<Unit> subject) {
      this.joinReferralProgramEventSubject = Preconditions.checkNotNull(subject);
      return this;
    }

    @Override
    public Builder resourceProvider(ResourceProvider resourceProvider) {
      this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }

    @Override
    public Builder clipboardManager(ClipboardManager clipboardManager) {
      this.clipboardManager = Preconditions.checkNotNull(clipboardManager);
      return this;
    }

    @Override
    public ReferralCardDetailsViewComponent build() {
      // Each required input must have been set. The first missing one makes build() throw
      // IllegalStateException naming its type. For example, leaving out clipboardManager(...)
      // fails only on the last check.
      Preconditions.checkBuilderRequirement(dependency, ReferralCardDetailsDependency.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(containerId, Integer.class);
      Preconditions.checkBuilderRequirement(resultKey, String.class);
      Preconditions.checkBuilderRequirement(companyUuid, UUID.class);
      Preconditions.checkBuilderRequirement(refereeUuid, UUID.class);
      Preconditions.checkBuilderRequirement(interactor, ReferralCardDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(clipboardManager, ClipboardManager.class);
      // Each component gets a new module instance. The module holds no state, and its methods only
      // construct objects.
      return new ReferralCardDetailsViewComponentImpl(new ReferralCardDetailsViewModule(), dependency, androidComponent, containerId, resultKey, companyUuid, refereeUuid, interactor, joinReferralProgramEventSubject, resourceProvider, clipboardManager);
    }
  }

  // One graph per built component. Its cached objects live as long as this instance.
  private static final class ReferralCardDetailsViewComponentImpl implements ReferralCardDetailsViewComponent {
    private final ReferralCardDetailsViewComponentImpl referralCardDetailsViewComponentImpl = this;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<ReferralCardDetailsDependency> dependencyProvider;

    private Provider<Integer> containerIdProvider;

    private Provider<String> resultKeyProvider;

    private Provider<ReferralCardDetailsRouter> provideRouter$referral_card_details_releaseProvider;

    private Provider<UUID> companyUuidProvider;

    private Provider<UUID> refereeUuidProvider;

    private Provider<ReferralCardDetailsViewModel> referralCardDetailsViewModelProvider;

    private Provider<AdapterClicksWrapper> adapterClicksWrapperProvider;

    private Provider<ReferralCardDetailsInteractor> interactorProvider;

    private Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider;

    private Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<ReferralCardDetailsViewContract.Presenter> providePresenter$referral_card_details_releaseProvider;

    private ReferralCardDetailsViewComponentImpl(
        ReferralCardDetailsViewModule referralCardDetailsViewModuleParam,
        ReferralCardDetailsDependency dependencyParam, AndroidComponent androidComponentParam,
        Integer containerIdParam, String resultKeyParam, UUID companyUuidParam,
        UUID refereeUuidParam, ReferralCardDetailsInteractor interactorParam,
        PublishSubject<Unit> joinReferralProgramEventSubjectParam,
        ResourceProvider resourceProviderParam, ClipboardManager clipboardManagerParam) {
      initialize(referralCardDetailsViewModuleParam, dependencyParam, androidComponentParam, containerIdParam, resultKeyParam, companyUuidParam, refereeUuidParam, interactorParam, joinReferralProgramEventSubjectParam, resourceProviderParam, clipboardManagerParam);
    }

    /**
     * Order matters: every provider is assigned before any factory that takes it. The presenter
     * factory comes last because it takes nine of the earlier providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ReferralCardDetailsViewModule referralCardDetailsViewModuleParam,
        final ReferralCardDetailsDependency dependencyParam,
        final AndroidComponent androidComponentParam, final Integer containerIdParam,
        final String resultKeyParam, final UUID companyUuidParam, final UUID refereeUuidParam,
        final ReferralCardDetailsInteractor interactorParam,
        final PublishSubject<Unit> joinReferralProgramEventSubjectParam,
        final ResourceProvider resourceProviderParam,
        final ClipboardManager clipboardManagerParam) {
      // Bound inputs are wrapped as providers that return the same object on every get().
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      this.containerIdProvider = InstanceFactory.create(containerIdParam);
      this.resultKeyProvider = InstanceFactory.create(resultKeyParam);
      // This provider is not wrapped in DoubleCheck, so each get() calls provideRouter again. That
      // yields a new router bound to the current android component, container id and result key.
      this.provideRouter$referral_card_details_releaseProvider = ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam, androidComponentProvider, dependencyProvider, containerIdProvider, resultKeyProvider);
      this.companyUuidProvider = InstanceFactory.create(companyUuidParam);
      this.refereeUuidProvider = InstanceFactory.create(refereeUuidParam);
      // DoubleCheck creates the view model on the first get() and returns that instance
      // afterwards. State such as the referral url therefore lives as long as this component.
      this.referralCardDetailsViewModelProvider = DoubleCheck.provider((Provider<ReferralCardDetailsViewModel>) ReferralCardDetailsViewModel::new);
      // One clicks wrapper per component: the instance the fragment pushes clicks into is the one
      // the presenter subscribes to.
      this.adapterClicksWrapperProvider = DoubleCheck.provider((Provider<AdapterClicksWrapper>) AdapterClicksWrapper::new);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // One proxy per component, which the presenter keeps while routers are attached and
      // detached.
      this.routerProxyProvider = DoubleCheck.provider((Provider<RouterProxy<ReferralCardDetailsRouter>>) RouterProxy::new);
      this.joinReferralProgramEventSubjectProvider = InstanceFactory.create(joinReferralProgramEventSubjectParam);
      this.resourceProvider = InstanceFactory.create(resourceProviderParam);
      this.clipboardManagerProvider = InstanceFactory.create(clipboardManagerParam);
      // Cached, so every getPresenter() call returns the same presenter. The fragment calls it
      // from several lifecycle methods and relies on getting the same one each time.
      this.providePresenter$referral_card_details_releaseProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam, companyUuidProvider, refereeUuidProvider, referralCardDetailsViewModelProvider, adapterClicksWrapperProvider, interactorProvider, routerProxyProvider, joinReferralProgramEventSubjectProvider, resourceProvider, clipboardManagerProvider));
    }

    @Override
    public ReferralCardDetailsViewContract.Presenter getPresenter() {
      return providePresenter$referral_card_details_releaseProvider.get();
    }

    /**
     * Returns a new router on every call, unlike the other accessors.
     */
    @Override
    public ReferralCardDetailsRouter getRouter() {
      return provideRouter$referral_card_details_releaseProvider.get();
    }

    @Override
    public AdapterClicksWrapper getClicksWrapper() {
      return adapterClicksWrapperProvider.get();
    }

    /**
     * Returns the subject passed to the builder, not a new one.
     */
    @Override
    public PublishSubject<Unit> getJoinReferralProgramEventSubject() {
      return joinReferralProgramEventSubjectProvider.get();
    }
  }
}
