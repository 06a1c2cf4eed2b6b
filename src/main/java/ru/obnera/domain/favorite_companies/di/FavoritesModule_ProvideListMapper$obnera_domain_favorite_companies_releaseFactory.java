/*
 * Supplies a FavoritesListMapper by taking a Context from contextProvider and passing it to
 * FavoritesModule.provideListMapper. The Context is fetched on each get(), and the mapper keeps it
 * to read the no-address fallback string. The static method calls the module and rejects a null
 * result.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.obnera.domain.favorite_companies.command.FavoritesListMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesModule_ProvideListMapper$obnera_domain_favorite_companies_releaseFactory implements Factory<FavoritesListMapper> {
  private final FavoritesModule module;

  /**
   * The Context is read through a Provider, so it is taken only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public FavoritesModule_ProvideListMapper$obnera_domain_favorite_companies_releaseFactory(FavoritesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesListMapper get() {
    return provideListMapper$obnera_domain_favorite_companies_release(module, contextProvider.get());
  }

  public static FavoritesModule_ProvideListMapper$obnera_domain_favorite_companies_releaseFactory create(FavoritesModule module, Provider<Context> contextProvider) {
    return new FavoritesModule_ProvideListMapper$obnera_domain_favorite_companies_releaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FavoritesListMapper provideListMapper$obnera_domain_favorite_companies_release(FavoritesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$obnera_domain_favorite_companies_release(context));
  }
}
