/*
 * Supplies a FavoritesListCommand, which filters and sorts favorites, by resolving a
 * FavoritesRepository and a FavoritesListMapper and passing them to
 * FavoritesModule.provideListCommand. On each call, get() asks repositoryProvider and then
 * mapperProvider, so each command gets the repository and mapper those providers return at that
 * moment. The static method calls the module and rejects a null result.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.favorite_companies.command.FavoritesListCommand;
import ru.obnera.domain.favorite_companies.command.FavoritesListMapper;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideListCommand$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoritesListCommand> {
  private final FavoritesModule module;

  /**
   * These are providers, not instances, so nothing is resolved until get() runs.
   */
  private final Provider<FavoritesRepository> repositoryProvider;

  private final Provider<FavoritesListMapper> mapperProvider;

  public FavoritesModule_ProvideListCommand$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<FavoritesListMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FavoritesListCommand get() {
    return provideListCommand$obnera_domain_favorite_companies_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static FavoritesModule_ProvideListCommand$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<FavoritesListMapper> mapperProvider) {
    return new FavoritesModule_ProvideListCommand$obnera_domain_favorite_companies_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, and can be used without a factory
   * instance.
   */
  public static FavoritesListCommand provideListCommand$obnera_domain_favorite_companies_release(FavoritesModule instance, FavoritesRepository repository, FavoritesListMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$obnera_domain_favorite_companies_release(repository, mapper));
  }
}
