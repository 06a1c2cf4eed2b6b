/*
 * Wraps the FavoritesModule method that supplies a FavoriteCompaniesManager in Dagger's Factory
 * interface. A component can either hold the factory and call get(), or call the static helper
 * directly. The module instance is kept for the factory's lifetime. Each get() asks the module
 * again, and a null result is rejected.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.FavoriteCompaniesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideManager$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoriteCompaniesManager> {
  /**
   * The module whose provides method is called. It is fixed at construction and reused by every
   * get().
   */
  private final FavoritesModule module;

  public FavoritesModule_ProvideManager$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoriteCompaniesManager get() {
    // Nothing is cached here, so each call reaches the module once more.
    return provideManager$obnera_domain_favorite_companies_release(module);
  }

  public static FavoritesModule_ProvideManager$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideManager$obnera_domain_favorite_companies_releaseFactory(module);
  }

  public static FavoriteCompaniesManager provideManager$obnera_domain_favorite_companies_release(FavoritesModule instance) {
    // Dagger's check throws NullPointerException if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideManager$obnera_domain_favorite_companies_release());
  }
}
