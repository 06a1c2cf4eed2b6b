/*
 * Dagger Factory that yields the RatingController held by the module. get() delegates to the
 * static provideRatingController, and since the module returns its constructor argument, every
 * call yields that same controller.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_rating.data.controller.RatingController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRatingControllerFactory implements Factory<RatingController> {
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideRatingControllerFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public RatingController get() {
    return provideRatingController(module);
  }

  public static ActionBlockModule_ProvideRatingControllerFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideRatingControllerFactory(module);
  }

  public static RatingController provideRatingController(ActionBlockModule instance) {
    // A null controller from the module throws NullPointerException here instead of reaching the
    // repository or observer factories.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController());
  }
}
