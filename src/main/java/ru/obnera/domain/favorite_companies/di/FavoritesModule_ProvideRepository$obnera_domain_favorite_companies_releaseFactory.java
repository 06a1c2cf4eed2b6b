/*
 * Wraps the FavoritesModule method that builds a FavoritesRepository from a
 * FavoriteCompaniesManager in Dagger's Factory interface. The manager is not held directly. A
 * Provider is kept and resolved on every get(), so each call can see whatever instance that
 * provider hands out at that moment. The resolved manager and the module meet in the static
 * helper, which forwards to the module. The helper rejects a null result.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.FavoriteCompaniesManager;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideRepository$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoritesRepository> {
  private final FavoritesModule module;

  /**
   * Source of the manager dependency. It is queried lazily, once per get(), rather than once at
   * construction.
   */
  private final Provider<FavoriteCompaniesManager> managerProvider;

  public FavoritesModule_ProvideRepository$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module, Provider<FavoriteCompaniesManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritesRepository get() {
    // The manager is resolved before the module is called, so a failure in the manager provider
    // surfaces here and the repository is never built.
    return provideRepository$obnera_domain_favorite_companies_release(module, managerProvider.get());
  }

  public static FavoritesModule_ProvideRepository$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module, Provider<FavoriteCompaniesManager> managerProvider) {
    return new FavoritesModule_ProvideRepository$obnera_domain_favorite_companies_releaseFactory(module, managerProvider);
  }

  public static FavoritesRepository provideRepository$obnera_domain_favorite_companies_release(FavoritesModule instance, FavoriteCompaniesManager manager) {
    // Throws NullPointerException if the module returns null. Callers that bypass get() still get
    // this check.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$obnera_domain_favorite_companies_release(manager));
  }
}
