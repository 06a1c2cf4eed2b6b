/*
 * Declares how the favorites graph is built: the manager comes from
 * FavoriteCompaniesManager.instance(), a repository wraps it, and a list mapper uses the Context
 * supplied by CommonSingletonComponent. A list command combines the repository and mapper, and the
 * command wrapper combines the repository and list command. None of the bindings is scoped, so one
 * wrapper request builds two repositories, one for the wrapper and one inside its list command,
 * each from its own instance() call.
 */
package ru.obnera.domain.favorite_companies.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.FavoriteCompaniesManager
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapperImpl
import ru.obnera.domain.favorite_companies.command.FavoritesListCommand
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.obnera.domain.favorite_companies.command.FavoritesListMapper
import ru.obnera.domain.favorite_companies.command.FavoritesRepository
import ru.obnera.domain.favorite_companies.command.FavoritesRepositoryImpl

/**
 * Модуль зависимостей избранных компаний.
 */
@Module
class FavoritesModule {

    @Provides
    @JvmName("provideManager\$obnera_domain_favorite_companies_release")
    internal fun provideManager(): FavoriteCompaniesManager = FavoriteCompaniesManager.instance()

    @Provides
    @JvmName("provideRepository\$obnera_domain_favorite_companies_release")
    internal fun provideRepository(manager: FavoriteCompaniesManager): FavoritesRepository = FavoritesRepositoryImpl(manager)

    @Provides
    @JvmName("provideListMapper\$obnera_domain_favorite_companies_release")
    internal fun provideListMapper(context: Context): FavoritesListMapper = FavoritesListMapper(context)

    @Provides
    @JvmName("provideListCommand\$obnera_domain_favorite_companies_release")
    internal fun provideListCommand(repository: FavoritesRepository, mapper: FavoritesListMapper): FavoritesListCommand =
        FavoritesListCommand(repository, mapper)

    @Provides
    @JvmName("provideFavoritesCommandWrapper\$obnera_domain_favorite_companies_release")
    internal fun provideFavoritesCommandWrapper(
        repository: FavoritesRepository,
        listCommand: FavoritesListCommand
    ): FavoritesCommandWrapper = FavoritesCommandWrapperImpl(repository, listCommand)

    /**
     * Gives an empty query, which the list command treats as no search.
     */
    @Provides
    @JvmName("provideFilter\$obnera_domain_favorite_companies_release")
    internal fun provideFilter(): FavoritesListFilter = FavoritesListFilter()
}
