/*
 * Supplies the referral card details presenter for dependency injection. The factory holds the
 * module and one provider per presenter input. Each get() resolves every provider and passes the
 * values to the module's presenter method, then rejects a null result. create and the constructor
 * only store references, so no dependency is resolved until get() runs.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel;

/**
 * These annotations only record metadata; nothing in this class caches, so each get() returns
 * whatever the module method produces on that call.
 */
@ScopeMetadata(
    "ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope"
)
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory implements Factory<ReferralCardDetailsViewContract.Presenter> {
  private final ReferralCardDetailsViewModule module;

  // The company and referee providers have the same type, so only their position in the
  // constructor and in create tells them apart; swapping those two arguments still compiles but
  // hands each UUID to the wrong parameter.
  private final Provider<UUID> companyUuidProvider;

  private final Provider<UUID> refereeUuidProvider;

  private final Provider<ReferralCardDetailsViewModel> viewModelProvider;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  private final Provider<ReferralCardDetailsInteractor> interactorProvider;

  private final Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider;

  // Whatever instance this provider yields is passed through unchanged into the presenter.
  private final Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory(
      ReferralCardDetailsViewModule module, Provider<UUID> companyUuidProvider,
      Provider<UUID> refereeUuidProvider, Provider<ReferralCardDetailsViewModel> viewModelProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider,
      Provider<ReferralCardDetailsInteractor> interactorProvider,
      Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider,
      Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.companyUuidProvider = companyUuidProvider;
    this.refereeUuidProvider = refereeUuidProvider;
    this.viewModelProvider = viewModelProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.joinReferralProgramEventSubjectProvider = joinReferralProgramEventSubjectProvider;
    this.resourceProvider = resourceProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ReferralCardDetailsViewContract.Presenter get() {
    // Providers are queried once each per call, in parameter order, before the module method runs;
    // if any provider throws, the presenter is never built.
    return providePresenter$referral_card_details_release(module, companyUuidProvider.get(), refereeUuidProvider.get(), viewModelProvider.get(), clicksWrapperProvider.get(), interactorProvider.get(), routerProxyProvider.get(), joinReferralProgramEventSubjectProvider.get(), resourceProvider.get(), clipboardManagerProvider.get());
  }

  // Only wraps the given providers; none of them is called here.
  public static ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory create(
      ReferralCardDetailsViewModule module, Provider<UUID> companyUuidProvider,
      Provider<UUID> refereeUuidProvider, Provider<ReferralCardDetailsViewModel> viewModelProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider,
      Provider<ReferralCardDetailsInteractor> interactorProvider,
      Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider,
      Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory(module, companyUuidProvider, refereeUuidProvider, viewModelProvider, clicksWrapperProvider, interactorProvider, routerProxyProvider, joinReferralProgramEventSubjectProvider, resourceProvider, clipboardManagerProvider);
  }

  // Static, so a caller that already holds resolved values can build the presenter without going
  // through providers.
  public static ReferralCardDetailsViewContract.Presenter providePresenter$referral_card_details_release(
      ReferralCardDetailsViewModule instance, UUID companyUuid, UUID refereeUuid,
      ReferralCardDetailsViewModel viewModel, AdapterClicksWrapper clicksWrapper,
      ReferralCardDetailsInteractor interactor,
      RouterProxy<ReferralCardDetailsRouter> routerProxy,
      PublishSubject<Unit> joinReferralProgramEventSubject, ResourceProvider resourceProvider,
      ClipboardManager clipboardManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$referral_card_details_release(companyUuid, refereeUuid, viewModel, clicksWrapper, interactor, routerProxy, joinReferralProgramEventSubject, resourceProvider, clipboardManager));
  }
}
