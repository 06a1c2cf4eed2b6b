/*
 * Supplies a FavoritesCommandWrapper by resolving a FavoritesRepository and a FavoritesListCommand
 * and passing both to FavoritesModule.provideFavoritesCommandWrapper. On every call, get() asks
 * repositoryProvider first and then listCommandProvider, and the static method then calls the
 * module and rejects a null result. The two providers are independent, so the repository given
 * here need not be the one inside the list command.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper;
import ru.obnera.domain.favorite_companies.command.FavoritesListCommand;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideFavoritesCommandWrapper$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoritesCommandWrapper> {
  private final FavoritesModule module;

  /**
   * Both dependencies are held as providers, so they are resolved at get() time rather than when
   * the factory is built.
   */
  private final Provider<FavoritesRepository> repositoryProvider;

  private final Provider<FavoritesListCommand> listCommandProvider;

  public FavoritesModule_ProvideFavoritesCommandWrapper$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<FavoritesListCommand> listCommandProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public FavoritesCommandWrapper get() {
    return provideFavoritesCommandWrapper$obnera_domain_favorite_companies_release(module, repositoryProvider.get(), listCommandProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesCommandWrapper$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<FavoritesListCommand> listCommandProvider) {
    return new FavoritesModule_ProvideFavoritesCommandWrapper$obnera_domain_favorite_companies_releaseFactory(module, repositoryProvider, listCommandProvider);
  }

  /**
   * Can be called without a factory instance, and throws NullPointerException if the module method
   * returns null.
   */
  public static FavoritesCommandWrapper provideFavoritesCommandWrapper$obnera_domain_favorite_companies_release(FavoritesModule instance, FavoritesRepository repository, FavoritesListCommand listCommand) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesCommandWrapper$obnera_domain_favorite_companies_release(repository, listCommand));
  }
}
