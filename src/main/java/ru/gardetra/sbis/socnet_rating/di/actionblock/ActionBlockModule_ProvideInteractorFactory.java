/*
 * Dagger Factory for ActionBlockInteractor. Each get() takes a repository and a mapper from the
 * providers given at construction and passes them, with the held module, to
 * ActionBlockModule.provideInteractor. The factory keeps no instance, so whether two calls share a
 * repository or mapper depends only on those providers.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideInteractorFactory implements Factory<ActionBlockInteractor> {
  private final ActionBlockModule module;

  private final Provider<ActionBlockRepository> repositoryProvider;

  private final Provider<ActionBlockMapper> mapperProvider;

  public ActionBlockModule_ProvideInteractorFactory(ActionBlockModule module, Provider<ActionBlockRepository> repositoryProvider, Provider<ActionBlockMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActionBlockInteractor get() {
    // The providers are called in argument order, repository before mapper, and both are called
    // again on every get().
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ActionBlockModule_ProvideInteractorFactory create(ActionBlockModule module, Provider<ActionBlockRepository> repositoryProvider, Provider<ActionBlockMapper> mapperProvider) {
    return new ActionBlockModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static ActionBlockInteractor provideInteractor(ActionBlockModule instance, ActionBlockRepository repository, ActionBlockMapper mapper) {
    // Throws NullPointerException if the module returns null for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, mapper));
  }
}
