/*
 * Supplies a FavoritesListFilter from FavoritesModule.provideFilter, which builds one with an
 * empty query. Every get() makes a new filter through the module, and because it is a data class,
 * such instances compare equal.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.favorite_companies.command.FavoritesListFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideFilter$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoritesListFilter> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideFilter$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesListFilter get() {
    return provideFilter$obnera_domain_favorite_companies_release(module);
  }

  public static FavoritesModule_ProvideFilter$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideFilter$obnera_domain_favorite_companies_releaseFactory(module);
  }

  /**
   * Shared by get() and direct callers. A null from the module becomes a NullPointerException
   * here.
   */
  public static FavoritesListFilter provideFilter$obnera_domain_favorite_companies_release(FavoritesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$obnera_domain_favorite_companies_release());
  }
}
