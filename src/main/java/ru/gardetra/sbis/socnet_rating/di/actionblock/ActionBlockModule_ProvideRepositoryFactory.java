/*
 * Dagger Factory for ActionBlockRepository. get() takes a controller from its provider and passes
 * it to ActionBlockModule.provideRepository, which wraps it in a new repository on every call.
 * Repositories from one module can therefore be distinct objects that read from the same
 * controller, since the module returns one controller instance.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_rating.data.controller.RatingController;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRepositoryFactory implements Factory<ActionBlockRepository> {
  private final ActionBlockModule module;

  private final Provider<RatingController> controllerProvider;

  public ActionBlockModule_ProvideRepositoryFactory(ActionBlockModule module, Provider<RatingController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ActionBlockRepository get() {
    return provideRepository(module, controllerProvider.get());
  }

  public static ActionBlockModule_ProvideRepositoryFactory create(ActionBlockModule module, Provider<RatingController> controllerProvider) {
    return new ActionBlockModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static ActionBlockRepository provideRepository(ActionBlockModule instance, RatingController controller) {
    // A null repository from the module throws NullPointerException; the controller argument
    // itself is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
