/*
 * Dagger Factory for the action panel presenter. Each get() takes a subscription manager, rating
 * observer, interactor, settings and module dependency from five providers and passes them to
 * ActionBlockModule.providePresenter, which adds the module's own object uuid and action tag. The
 * factory keeps no presenter, so every get() yields a new ActionBlockPresenter, and the providers
 * decide whether its collaborators are shared with earlier presenters. The static providePresenter
 * lets callers build a presenter from explicit arguments without the providers.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvidePresenterFactory implements Factory<ActionBlockContract.Presenter> {
  private final ActionBlockModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<RatingObserver> ratingObserverProvider;

  private final Provider<ActionBlockInteractor> interactorProvider;

  private final Provider<ActionBlockSettings> settingsProvider;

  private final Provider<SocnetRatingDependency> dependencyProvider;

  public ActionBlockModule_ProvidePresenterFactory(ActionBlockModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<RatingObserver> ratingObserverProvider, Provider<ActionBlockInteractor> interactorProvider, Provider<ActionBlockSettings> settingsProvider, Provider<SocnetRatingDependency> dependencyProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.ratingObserverProvider = ratingObserverProvider;
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ActionBlockContract.Presenter get() {
    // The providers are called in parameter order, subscription manager first and dependency last,
    // once each per get(). A provider that throws stops the presenter from being built.
    return providePresenter(module, subscriptionManagerProvider.get(), ratingObserverProvider.get(), interactorProvider.get(), settingsProvider.get(), dependencyProvider.get());
  }

  public static ActionBlockModule_ProvidePresenterFactory create(ActionBlockModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<RatingObserver> ratingObserverProvider, Provider<ActionBlockInteractor> interactorProvider, Provider<ActionBlockSettings> settingsProvider, Provider<SocnetRatingDependency> dependencyProvider) {
    return new ActionBlockModule_ProvidePresenterFactory(module, subscriptionManagerProvider, ratingObserverProvider, interactorProvider, settingsProvider, dependencyProvider);
  }

  public static ActionBlockContract.Presenter providePresenter(ActionBlockModule instance, SubscriptionManager subscriptionManager, RatingObserver ratingObserver, ActionBlockInteractor interactor, ActionBlockSettings settings, SocnetRatingDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if providePresenter returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(subscriptionManager, ratingObserver, interactor, settings, dependency));
  }
}
