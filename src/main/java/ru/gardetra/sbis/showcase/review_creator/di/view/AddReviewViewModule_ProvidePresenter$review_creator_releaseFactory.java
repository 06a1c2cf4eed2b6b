/*
 * Dagger factory for the review presenter binding. It keeps one provider per argument of
 * providePresenter. On each get it asks every provider for a value in argument order, then calls
 * the module function through the static helper and checks that the result is non-null. Nothing is
 * cached, so each get builds a new AddReviewPresenter.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory implements Factory<AddReviewViewContract.Presenter> {
  private final AddReviewViewModule module;

  /**
   * Source of the AddReviewParams that seed the presenter's rating, text and title.
   */
  private final Provider<AddReviewParams> paramsProvider;

  private final Provider<AddReviewInteractor> interactorProvider;

  /**
   * Supplies the RouterProxy the presenter routes through; with the unscoped module binding, each
   * get gets a fresh proxy.
   */
  private final Provider<RouterProxy<AddReviewRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddReviewDependency> dependencyProvider;

  /**
   * The constructor only stores the providers; no value is requested until get.
   */
  public AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory(AddReviewViewModule module, Provider<AddReviewParams> paramsProvider, Provider<AddReviewInteractor> interactorProvider, Provider<RouterProxy<AddReviewRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProvider, Provider<AddReviewDependency> dependencyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProvider = resourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AddReviewViewContract.Presenter get() {
    // The argument order here must match providePresenter's parameter list: params, interactor,
    // router proxy, resource provider, dependency.
    return providePresenter$review_creator_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProvider.get(), dependencyProvider.get());
  }

  /**
   * Static creator for wiring code, equivalent to calling the constructor.
   */
  public static AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory create(AddReviewViewModule module, Provider<AddReviewParams> paramsProvider, Provider<AddReviewInteractor> interactorProvider, Provider<RouterProxy<AddReviewRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProvider, Provider<AddReviewDependency> dependencyProvider) {
    return new AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, resourceProvider, dependencyProvider);
  }

  public static AddReviewViewContract.Presenter providePresenter$review_creator_release(AddReviewViewModule instance, AddReviewParams params, AddReviewInteractor interactor, RouterProxy<AddReviewRouter> routerProxy, ResourceProvider resourceProvider, AddReviewDependency dependency) {
    // Dagger throws a NullPointerException here if the module function returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$review_creator_release(params, interactor, routerProxy, resourceProvider, dependency));
  }
}
