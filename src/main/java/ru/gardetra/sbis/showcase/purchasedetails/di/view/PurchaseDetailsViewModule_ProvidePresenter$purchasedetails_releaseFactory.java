/*
 * Assembles the screen presenter from twelve inputs. Some come from the builder: paramBy,
 * titleAction, reviewCreatorMode, key, the referral PublishSubject, ResourceProvider,
 * AppNetworkService and FirebasePerformance. The rest come from sibling factories: the interactor,
 * the RouterProxy, the ErrorHandler and the AdapterClicksWrapper. get() resolves every provider
 * and passes the values, in constructor order, to the module's
 * providePresenter$purchasedetails_release, rejecting a null result with a NullPointerException.
 * With PurchaseDetailsViewScope the component reuses one presenter per component instance. That
 * presenter shares the scoped clicks wrapper with the adapter factory.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import com.google.firebase.perf.FirebasePerformance;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.PurchaseDetailsTitleAction;
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvidePresenter$purchasedetails_releaseFactory implements Factory<PurchaseDetailsViewContract.Presenter> {
  private final PurchaseDetailsViewModule module;

  /**
   * Decides which purchase is loaded; the interactor in this module branches on its Sale or Order
   * form.
   */
  private final Provider<PurchaseDetailsParamBy> paramByProvider;

  private final Provider<PurchaseDetailsTitleAction> titleActionProvider;

  /**
   * Bound through the builder as an instance, so the presenter receives exactly the mode the
   * caller chose.
   */
  private final Provider<PurchaseDetailsViewContract.Presenter.ReviewCreatorMode> reviewCreatorModeProvider;

  private final Provider<PurchaseDetailsInteractor> interactorProvider;

  /**
   * The presenter takes the scoped RouterProxy, not a PurchaseDetailsRouter. The router factory is
   * unscoped and yields a fresh router on each request, so the proxy is the one object the
   * presenter holds for the component's life.
   */
  private final Provider<RouterProxy<PurchaseDetailsRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppNetworkService> appNetworkServiceProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<ErrorHandler<String>> errorHandlerProvider;

  /**
   * Bound as an instance in the builder, so the presenter receives the caller's own subject object
   * rather than a new one.
   */
  private final Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

  private final Provider<AdapterClicksWrapper> adapterClicksWrapperProvider;

  /**
   * The key is a plain String bound without a qualifier, so it is the only unqualified String this
   * component can supply; adding a second one would make the binding ambiguous.
   */
  private final Provider<String> keyProvider;

  public PurchaseDetailsViewModule_ProvidePresenter$purchasedetails_releaseFactory(PurchaseDetailsViewModule module, Provider<PurchaseDetailsParamBy> paramByProvider, Provider<PurchaseDetailsTitleAction> titleActionProvider, Provider<PurchaseDetailsViewContract.Presenter.ReviewCreatorMode> reviewCreatorModeProvider, Provider<PurchaseDetailsInteractor> interactorProvider, Provider<RouterProxy<PurchaseDetailsRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<FirebasePerformance> firebasePerformanceProvider, Provider<ErrorHandler<String>> errorHandlerProvider, Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider, Provider<AdapterClicksWrapper> adapterClicksWrapperProvider, Provider<String> keyProvider) {
    this.module = module;
    this.paramByProvider = paramByProvider;
    this.titleActionProvider = titleActionProvider;
    this.reviewCreatorModeProvider = reviewCreatorModeProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appNetworkServiceProvider = appNetworkServiceProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.joinReferralProgramEventSubjectProvider = joinReferralProgramEventSubjectProvider;
    this.adapterClicksWrapperProvider = adapterClicksWrapperProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public PurchaseDetailsViewContract.Presenter get() {
    // All twelve providers are resolved on each call, in parameter order. Scoped inputs come back
    // as the component's cached objects, and builder-bound inputs are the caller's own instances.
    return providePresenter$purchasedetails_release(module, paramByProvider.get(), titleActionProvider.get(), reviewCreatorModeProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), appNetworkServiceProvider.get(), firebasePerformanceProvider.get(), errorHandlerProvider.get(), joinReferralProgramEventSubjectProvider.get(), adapterClicksWrapperProvider.get(), keyProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvidePresenter$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module, Provider<PurchaseDetailsParamBy> paramByProvider, Provider<PurchaseDetailsTitleAction> titleActionProvider, Provider<PurchaseDetailsViewContract.Presenter.ReviewCreatorMode> reviewCreatorModeProvider, Provider<PurchaseDetailsInteractor> interactorProvider, Provider<RouterProxy<PurchaseDetailsRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<FirebasePerformance> firebasePerformanceProvider, Provider<ErrorHandler<String>> errorHandlerProvider, Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider, Provider<AdapterClicksWrapper> adapterClicksWrapperProvider, Provider<String> keyProvider) {
    return new PurchaseDetailsViewModule_ProvidePresenter$purchasedetails_releaseFactory(module, paramByProvider, titleActionProvider, reviewCreatorModeProvider, interactorProvider, routerProxyProvider, resourceProviderProvider, appNetworkServiceProvider, firebasePerformanceProvider, errorHandlerProvider, joinReferralProgramEventSubjectProvider, adapterClicksWrapperProvider, keyProvider);
  }

  /**
   * Static entry that lets the component call the module directly with values it has already
   * resolved. It applies the same null check as get().
   */
  public static PurchaseDetailsViewContract.Presenter providePresenter$purchasedetails_release(PurchaseDetailsViewModule instance, PurchaseDetailsParamBy paramBy, PurchaseDetailsTitleAction titleAction, PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode, PurchaseDetailsInteractor interactor, RouterProxy<PurchaseDetailsRouter> routerProxy, ResourceProvider resourceProvider, AppNetworkService appNetworkService, FirebasePerformance firebasePerformance, ErrorHandler<String> errorHandler, PublishSubject<Unit> joinReferralProgramEventSubject, AdapterClicksWrapper adapterClicksWrapper, String key) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$purchasedetails_release(paramBy, titleAction, reviewCreatorMode, interactor, routerProxy, resourceProvider, appNetworkService, firebasePerformance, errorHandler, joinReferralProgramEventSubject, adapterClicksWrapper, key));
  }
}
