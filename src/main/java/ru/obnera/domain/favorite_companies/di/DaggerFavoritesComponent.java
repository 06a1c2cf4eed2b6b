/*
 * Wires the favorite-companies dependencies and exposes a command wrapper and a list filter.
 * build() needs a non-null CommonSingletonComponent and creates a new FavoritesModule. From it, a
 * manager feeds a repository, and a Context from the common component feeds a list mapper. The
 * repository and mapper feed a list command, and the repository plus the list command feed the
 * wrapper. All but the context provider and the filter sit in DoubleCheck, so each is created once
 * per built component.
 */
package ru.obnera.domain.favorite_companies.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper;
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

/**
 * Сгенерированные дагером реализации под-компонента для работы с избранными компаниями.
 *
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerFavoritesComponent {
  public static FavoritesComponent.Builder builder() {
    return new FavoritesComponentBuilder();
  }

  private static final class FavoritesComponentBuilder implements FavoritesComponent.Builder {
    private CommonSingletonComponent component;

    @Override
    public FavoritesComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // Null fails at once with a NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FavoritesComponent build() {
      // Throws IllegalStateException if commonSingletonComponent was skipped, since the context
      // provider below reads from it.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new FavoritesComponentImpl(new FavoritesModule(), component);
    }
  }

  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final FavoritesComponentImpl self = this;

    /**
     * Kept so getFilter() can call the module after construction.
     */
    private final FavoritesModule favoritesModule;

    private Provider manager;

    private Provider repository;

    private Provider<Context> contextProvider;

    private Provider listMapper;

    private Provider listCommand;

    private Provider commandWrapper;

    private FavoritesComponentImpl(FavoritesModule favoritesModule,
        CommonSingletonComponent component) {
      this.favoritesModule = favoritesModule;
      initialize(favoritesModule, component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesModule favoritesModule,
        final CommonSingletonComponent component) {
      // Assignment follows dependencies: repository needs manager, listMapper needs
      // contextProvider, and listCommand needs repository and listMapper, so moving a line up
      // would hand a factory a null provider.
      this.manager = DoubleCheck.provider(FavoritesModule_ProvideManager$obnera_domain_favorite_companies_releaseFactory.create(favoritesModule));
      this.repository = DoubleCheck.provider(FavoritesModule_ProvideRepository$obnera_domain_favorite_companies_releaseFactory.create(favoritesModule, manager));
      // Not wrapped in DoubleCheck, so each get() asks the common component for its Context anew.
      this.contextProvider = new FavoritesComponentImpl.FavoritesContextProvider(component);
      this.listMapper = DoubleCheck.provider(FavoritesModule_ProvideListMapper$obnera_domain_favorite_companies_releaseFactory.create(favoritesModule, contextProvider));
      this.listCommand = DoubleCheck.provider(FavoritesModule_ProvideListCommand$obnera_domain_favorite_companies_releaseFactory.create(favoritesModule, repository, listMapper));
      this.commandWrapper = DoubleCheck.provider(FavoritesModule_ProvideFavoritesCommandWrapper$obnera_domain_favorite_companies_releaseFactory.create(favoritesModule, repository, listCommand));
    }

    @Override
    public FavoritesCommandWrapper getWrapper() {
      // The first call creates the whole chain behind the wrapper; later calls reuse the cached
      // instance.
      return (FavoritesCommandWrapper) commandWrapper.get();
    }

    @Override
    public FavoritesListFilter getFilter() {
      // Runs the module's filter method on every call; this component does not cache the result.
      return FavoritesModule_ProvideFilter$obnera_domain_favorite_companies_releaseFactory.provideFilter$obnera_domain_favorite_companies_release(favoritesModule);
    }

    private static final class FavoritesContextProvider implements Provider<Context> {
      private final CommonSingletonComponent component;

      FavoritesContextProvider(CommonSingletonComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        // A null Context from the common component raises NullPointerException here, at the point
        // of use.
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }
  }
}
