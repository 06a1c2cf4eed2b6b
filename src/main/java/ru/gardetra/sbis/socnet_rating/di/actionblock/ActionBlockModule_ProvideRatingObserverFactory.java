/*
 * Dagger Factory for RatingObserver. get() asks the controller provider for a controller and
 * passes it to ActionBlockModule.provideRatingObserver, which returns that controller's
 * ratingObserver rather than creating one. Two calls that get the same controller therefore yield
 * the same observer and its callback list.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_rating.data.controller.RatingController;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRatingObserverFactory implements Factory<RatingObserver> {
  private final ActionBlockModule module;

  private final Provider<RatingController> controllerProvider;

  public ActionBlockModule_ProvideRatingObserverFactory(ActionBlockModule module, Provider<RatingController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RatingObserver get() {
    // The controller provider is asked afresh on every get().
    return provideRatingObserver(module, controllerProvider.get());
  }

  public static ActionBlockModule_ProvideRatingObserverFactory create(ActionBlockModule module, Provider<RatingController> controllerProvider) {
    return new ActionBlockModule_ProvideRatingObserverFactory(module, controllerProvider);
  }

  public static RatingObserver provideRatingObserver(ActionBlockModule instance, RatingController controller) {
    // Throws NullPointerException if the controller's observer is null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(controller));
  }
}
